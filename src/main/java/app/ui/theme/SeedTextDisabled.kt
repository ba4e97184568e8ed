/*
 * Renders one seed word as a dimmed, non-editable box. It has a translucent fill and a solid
 * outline in the theme's third colour, with start-aligned body text in the fifth colour at half
 * opacity.
 */
package app.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.getColors
import theme.getShapes
import theme.getTypography

@Composable
fun SeedTextDisabled(
    text: String,
    modifier: Modifier,
) {
    // The caller's modifier comes first, so its weight applies to the whole box. Background and
    // border come before padding, so both cover the 12dp inset.
    Text(
        modifier = modifier
            .background(
                color = getColors().thirdColor.value.copy(alpha = 0.38f),
                shape = getShapes().medium,
            )
            .border(
                width = 1.dp,
                color = getColors().thirdColor.value,
                shape = getShapes().medium
            )
            .padding(
                vertical = 12.dp,
                horizontal = 12.dp,
            ),
        text = text,
        textAlign = TextAlign.Start,
        style = getTypography().bodyLarge,
        color = getColors().fifthColor.value.copy(alpha = .5f),
    )
}
