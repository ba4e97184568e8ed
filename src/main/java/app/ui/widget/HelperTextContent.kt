/*
 * Draws helper text in the given color, styled as titleMedium at normal weight.
 */
package app.ui.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.wrapContentHeight
import theme.LocalAppTypography

@Composable
fun HelperTextContent(value: String, text: String, color: Color) {
    // The check is on value, not on text, so the helper text stays hidden while the field is
    // empty, even when text is set.
    if (value.isNotEmpty()) {
        Text(
            text = text,
            modifier = Modifier.wrapContentHeight(),
            color = color,
            style = LocalAppTypography.current.titleMedium.copy(fontWeight = FontWeight.W400)
        )
    }
}
