/*
 * Draws one seed phrase cell as start-aligned large body text inside a thin rounded outline.
 */
package seedphrase.ui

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

/**
 * The border and the text share one color, so changing that color restyles both together.
 */
@Composable
fun SeedText(text: String, modifier: Modifier) {
    // The border comes before the padding in the chain, so the 1dp outline sits on the outer edge
    // and the 12dp padding insets the text inside it.
    Text(
        text = text,
        modifier = modifier
            .border(1.dp, getColors().fifthColor.value, getShapes().medium)
            .padding(horizontal = 12.dp, vertical = 12.dp),
        color = getColors().fifthColor.value,
        textAlign = TextAlign.Start,
        style = getTypography().bodyLarge
    )
}
