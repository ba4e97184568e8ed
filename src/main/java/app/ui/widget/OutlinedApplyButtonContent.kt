/*
 * Supplies the fixed Apply label as row content. Because invoke is a RowScope extension, it can
 * only be called inside a row-scoped lambda, such as a button's content.
 */
package app.ui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import theme.LocalAppTypography

private class OutlinedApplyButtonContent {
    private val label = "Apply"

    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = label,
            style = LocalAppTypography.current.bodyLarge.copy(fontWeight = FontWeight.W500),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}
