/*
 * Draws placeholder text in the theme's fifthColor at half opacity, with titleMedium at normal
 * weight, matching HelperTextContent.
 */
package app.ui.widget

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import theme.LocalAppTypography
import theme.LocalColors

@Composable
fun PlaceholderText(text: String) {
    // Wraps to its content height so it doesn't stretch to fill the placeholder slot.
    Text(
        text = text,
        modifier = Modifier.wrapContentHeight(),
        color = LocalColors.current.fifthColor.value.copy(alpha = 0.5f),
        style = LocalAppTypography.current.titleMedium.copy(fontWeight = FontWeight.W400)
    )
}
