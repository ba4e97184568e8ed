/*
 * Keeps a string and a text style so an instance can be passed as a composable lambda; each call
 * draws the text in the theme's fifth color.
 */
package app.ui.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import theme.LocalColors

// Text content shown inside OutlineNumberField.
class OutlineNumberFieldContent(
    val text: String,
    val textStyle: TextStyle,
) : @Composable () -> Unit {
    /**
     * The color is read from LocalColors each time the instance is composed, so a theme change
     * shows up on the next recomposition.
     */
    @Composable
    override fun invoke() {
        Text(
            text = text,
            color = LocalColors.current.fifthColor.value,
            style = textStyle,
        )
    }
}
