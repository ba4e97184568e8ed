/*
 * Renders a Material3 Button with the theme's extraLarge100 shape, a single line of text and theme
 * colors. The container alpha comes from contentAlpha.
 */
package app.ui.widget

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import theme.LocalAppTypography
import theme.getColors
import theme.getShapes

internal class RoundCornersButtonLambda(val contentAlpha: Float, val onClick: () -> Unit, val modifier: Modifier, val enabled: Boolean, val text: String) {
    @Composable
    operator fun invoke() {
        val shape: Shape = getShapes().extraLarge100
        // The disabled container uses the same color and alpha as the enabled one, so a disabled
        // button differs only in its content color, which drops to 0.38 alpha.
        val buttonColors = ButtonDefaults.buttonColors(
            containerColor = getColors().fourthColor.value.copy(alpha = contentAlpha),
            contentColor = getColors().sixthColor.value,
            disabledContainerColor = getColors().fourthColor.value.copy(alpha = contentAlpha),
            disabledContentColor = getColors().sixthColor.value.copy(0.38f),

            )
        Button(
            onClick = { onClick() },
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = buttonColors,

            ) {
            // Long labels are held to one line and cut with an ellipsis.
            Text(text, style = LocalAppTypography.current.bodyLarge, overflow = TextOverflow.Ellipsis, maxLines = 1,)
        }
    }
}
