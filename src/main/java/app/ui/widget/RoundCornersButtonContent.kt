/*
 * Draws a rounded Material3 button whose single label comes from a string resource. The caller
 * sets the background alpha through contentAlpha, and the container and content colours come from
 * the app theme.
 */
package app.ui.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.LocalAppTypography
import theme.getColors
import theme.getShapes

@Composable
fun RoundCornersButtonContent(
    contentAlpha: Float,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    labelResId: Int,
) {
    val shape = getShapes().medium
    // The disabled container uses the same colour and alpha as the enabled one, so disabling
    // changes only the label, which fades to 38% alpha.
    val colors = ButtonDefaults.buttonColors(
        containerColor = getColors().fourthColor.value.copy(alpha = contentAlpha),
        contentColor = getColors().sixthColor.value,
        disabledContainerColor = getColors().fourthColor.value.copy(alpha = contentAlpha),
        disabledContentColor = getColors().sixthColor.value.copy(alpha = 0.38f)
    )
    // Compact padding of 8dp horizontally and 4dp vertically keeps the button close to its label
    // size.
    val values = PaddingValues(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        contentPadding = values
    ) {
        // Long labels stay on one line and end in an ellipsis instead of making the button taller.
        Text(
            text = stringResource(labelResId),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.bodyLarge
        )
    }
}
