/*
 * Draws a rounded Material 3 button that shows a themed icon followed by a single-line label. Both
 * come from resource ids, and the colors come from the app theme. The label string serves as the
 * visible text and also as the icon's content description.
 */
package app.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.LocalAppTypography
import theme.LocalColors
import theme.getColors
import theme.getShapes

@Composable
fun MainToolbarButtonComposable(
    containerAlpha: Float,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    iconId: Int,
    label: Int
) {
    val roundedShape = getShapes().extraLarge100
    // The container keeps the fourth color at containerAlpha whether or not the button is enabled,
    // so only the content dimming to 38% alpha marks the disabled state. For example, a
    // containerAlpha of 0.5 gives a half-transparent fill in both states.
    val colors = ButtonDefaults.buttonColors(
        containerColor = getColors().fourthColor.value.copy(alpha = containerAlpha),
        contentColor = getColors().sixthColor.value,
        disabledContainerColor = getColors().fourthColor.value.copy(alpha = containerAlpha),
        disabledContentColor = getColors().sixthColor.value.copy(alpha = 0.38f)
    )
    // Padding of 10dp on each side and 4dp above and below keeps the button compact.
    val padding = PaddingValues(start = 10.dp, top = 4.dp, end = 10.dp, bottom = 4.dp)

    // The wrapping lambda reads onClick only when a click happens, and a disabled button does not
    // call it.
    Button(
        onClick = { onClick() },
        modifier = modifier,
        enabled = enabled,
        shape = roundedShape,
        colors = colors,
        contentPadding = padding
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The explicit tint comes from the fifth color in LocalColors, so the icon ignores the
            // button's content color and does not dim when disabled.
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = stringResource(id = label),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(15.dp),
                tint = LocalColors.current.fifthColor.value
            )
            // The text takes the button's content color, so it dims when disabled. Keeping it to
            // one line with an ellipsis stops long labels from making the button taller.
            Text(
                text = stringResource(label),
                style = LocalAppTypography.current.bodyMedium.copy(fontWeight = FontWeight.W500),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}
