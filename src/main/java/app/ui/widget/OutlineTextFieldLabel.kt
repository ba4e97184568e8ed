/*
 * Draws label text in the caller's style, colored with the theme's current fifth color.
 */
package app.ui.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import theme.LocalColors

@Composable
fun OutlineTextFieldLabel(text: String, style: TextStyle) {
    Text(text = text, style = style, color = LocalColors.current.fifthColor.value)
}
