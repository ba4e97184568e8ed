/*
 * Renders the stored string as Text, coloured with LocalColors' fifth color and styled with the
 * current typography's bodyLarge, both read at composition.
 */
package app.ui.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.LocalAppTypography
import theme.LocalColors

internal class TextButtonLabel (
        private val text: String
) : LambdaRowComposable {
    @Composable
    override fun Content() {
        Text(
                text = text,
                color = LocalColors.current.fifthColor.value,
                style = LocalAppTypography.current.bodyLarge
        )
    }
}
