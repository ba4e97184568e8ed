/*
 * Draws a button label inside a RowScope using the stored text, the theme's sixthColor and the
 * bodyMedium style.
 */
package app.ui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import theme.AppTheme

/**
 * Text content of the SmallRoundCornersButton button
 */
internal class SmallRoundCornersButtonContentLambda(
    private val text: String
) {
    @Composable
    operator fun RowScope.invoke() {
        // With maxLines 1 and Ellipsis, text too wide for the row is cut off and ends in an
        // ellipsis.
        Text(
            text = text,
            color = AppTheme.colors.sixthColor.value,
            style = AppTheme.typography.bodyMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
