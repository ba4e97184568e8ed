/*
 * Draws one full-width row of a details panel, with a label on the left and its value pushed to
 * the right edge, vertically centred with 16dp padding on every side.
 */
package transactions.ui.details

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.LocalColors
import theme.getColors
import theme.getTypography

/**
 * The value colour defaults to the local theme's fifth colour, while callers may pass another
 * colour to highlight a value.
 */
@Composable
fun DetailsContentItem(
    labelText: String,
    valueText: String,
    valueColor: Color = LocalColors.current.fifthColor.value
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is set at regular weight (W400) and half alpha, so it reads as secondary to
        // the value.
        Text(
            text = labelText,
            style = getTypography().bodyMedium.copy(fontWeight = FontWeight.W400),
            color = getColors().fifthColor.value.copy(
                alpha = 0.5f
            )
        )
        // Weight 1f lets the spacer take all leftover width, which pushes the value text against
        // the end padding.
        Spacer(Modifier.weight(1f))
        Text(
            text = valueText,
            style = getTypography().bodyMedium,
            color = valueColor
        )
    }
}
