/*
 * Draws a Material3 Button with the theme's extraLarge100 shape, 4 dp padding on every side and
 * theme colors, showing the stored text and forwarding clicks to the stored callback; the enabled
 * flag picks which color pair applies.
 */
package app.ui.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * Content of [SmallRoundCornersButton]: a [Button] showing the given text
 */
internal class SmallRoundCornersButtonLambda(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val text: String,
) {
    @Composable
    operator fun invoke() {
        // Disabled colors reuse the enabled theme colors at 0.38 alpha, so an opaque fourthColor
        // container becomes 38% opaque when enabled is false.
        Button(
            onClick = { onClick() },
            modifier = modifier,
            enabled = enabled,
            shape = AppTheme.shapes.extraLarge100,
            contentPadding = PaddingValues(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.fourthColor.value,
                contentColor = AppTheme.colors.sixthColor.value,
                disabledContainerColor = AppTheme.colors.fourthColor.value.copy(alpha = 0.38f),
                disabledContentColor = AppTheme.colors.sixthColor.value.copy(alpha = 0.38f)
            )
        ) {
            // The explicit color overrides the button's content color, so the label keeps
            // sixthColor unchanged whether the button is enabled or not.
            Text(
                text = text,
                color = AppTheme.colors.sixthColor.value,
                style = AppTheme.typography.bodyMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
