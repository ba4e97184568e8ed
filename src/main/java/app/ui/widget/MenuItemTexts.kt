package app.ui.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import theme.LocalAppTypography
import theme.LocalColors

/**
 * Menu entry label: 14sp semi-bold in the text colour.
 */
@Composable
fun mediumSemiBold14White(text: String) {
    // Colour and type come from the enclosing LocalColors and LocalAppTypography rather than
    // getColors().
    Text(
        text = text,
        color = LocalColors.current.fifthColor.value,
        style = LocalAppTypography.current.labelLarge.copy(fontWeight = FontWeight.SemiBold)
    )
}

/**
 * Menu entry label: 14sp semi-bold in the main colour.
 */
@Composable
fun MediumSemiBoldTextPrimary(text: String) {
    // Same style as above; only the colour differs: fourthColor instead of fifthColor.
    Text(
        text = text,
        color = LocalColors.current.fourthColor.value,
        style = LocalAppTypography.current.labelLarge.copy(fontWeight = FontWeight.SemiBold)
    )
}
