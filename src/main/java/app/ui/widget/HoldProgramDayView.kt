/*
 * Draws one 80 dp square day tile whose contents depend on the HoldProgramDayModel variant it
 * receives: one centred amount with its label, or two or three stacked rows that each pair an
 * amount with a label. The enabled flag picks the tile's fill colour. Every row shares the same
 * colour, shape and padding, and the rows split the tile's height equally. Any other model subtype
 * leaves the tile as an empty coloured box.
 */
package app.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldProgramDayModel
import theme.LocalColors
import theme.getColors
import theme.getShapes
import theme.getTypography

/**
 * The caller's modifier comes first in the chain, so the fixed size, rounded background and inner
 * padding are added after anything the caller set.
 */
@Composable
internal fun HoldProgramDayViewCompose(data: HoldProgramDayModel, modifier: Modifier, enabled: Boolean) {
    //region Private Properties

    val resources = LocalContext.current.resources

    // A disabled tile uses the third theme colour at 38% opacity instead of the second colour. For
    // example, with enabled false and an opaque third colour, the fill has alpha 0.38.
    val backgroundColor = if (enabled) LocalColors.current.secondColor.value else LocalColors.current.thirdColor.value.copy(alpha = 0.38f)

    //endregion
    //region Main Compose Method

    Column(
        modifier = modifier
            .size(80.dp)
            .background(backgroundColor, getShapes().large)
            .padding(6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The model's runtime subtype selects the layout. The else branch draws nothing inside the
        // box, so only the background and size remain.
        when (data) {
            is HoldProgramDayModel.OneColumn -> {
                // The inner area is 68 dp square: 80 dp minus 6 dp of padding on each side.
                // Filling it and centring both ways places the amount and its label in the middle
                // of the tile.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The amount is shown through toString with no number formatting.
                    Text(text = data.amount.toString(), color = data.textColor, style = getTypography().holdProgram1)

                    Spacer(Modifier.size(4.dp))

                    Text(text = data.amountLabel, color = data.textColor, style = getTypography().bodyMedium)
                }
            }

            is HoldProgramDayModel.TwoColumns -> {
                // Within the outer column, weight(1f) lets both rows share the height left after
                // the 2 dp spacer. That gives (68 − 2) / 2 = 33 dp per row.
                Row(
                    modifier = Modifier.fillMaxWidth().weight(1f)
                        .background(color = getColors().thirdColor.value, shape = getShapes().medium)
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = data.amount1.toString(), color = data.textColor, style = getTypography().holdProgram3)

                    // This weighted spacer takes all free width in the row. The amount stays on
                    // the left and the label is pushed to the right edge, whatever the text
                    // widths.
                    Spacer(Modifier.weight(1f))

                    Text(text = data.amount1Label, color = data.textColor, style = getTypography().holdProgramText3)
                }

                // This gap is fixed rather than weighted, so its height is taken out before the
                // weights divide the rest.
                Spacer(Modifier.size(2.dp))

                Row(
                    modifier = Modifier.fillMaxWidth().weight(1f)
                        .background(color = getColors().thirdColor.value, shape = getShapes().medium)
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = data.amount2.toString(), color = data.textColor, style = getTypography().holdProgram3)

                    Spacer(Modifier.weight(1f))

                    Text(text = data.amount2Label, color = data.textColor, style = getTypography().holdProgramText3)
                }
            }

            is HoldProgramDayModel.ThreeColumns -> {
                // Three weighted rows and two 2 dp gaps give (68 − 4) / 3 ≈ 21.3 dp per row. After
                // 2 dp of vertical padding top and bottom, about 17.3 dp is left for text.
                Row(
                    modifier = Modifier.fillMaxWidth().weight(1f)
                        .background(color = getColors().thirdColor.value, shape = getShapes().medium)
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = data.amount1.toString(), color = data.textColor, style = getTypography().holdProgram3)

                    Spacer(Modifier.weight(1f))

                    Text(text = data.amount1Label, color = data.textColor, style = getTypography().holdProgramText3)
                }

                Spacer(Modifier.size(2.dp))

                Row(
                    modifier = Modifier.fillMaxWidth().weight(1f)
                        .background(color = getColors().thirdColor.value, shape = getShapes().medium)
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = data.amount2.toString(), color = data.textColor, style = getTypography().holdProgram3)

                    Spacer(Modifier.weight(1f))

                    Text(text = data.amount2Label, color = data.textColor, style = getTypography().holdProgramText3)
                }

                Spacer(Modifier.size(2.dp))

                Row(
                    modifier = Modifier.fillMaxWidth().weight(1f)
                        .background(color = getColors().thirdColor.value, shape = getShapes().medium)
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only this variant reads amount3 and amount3Label. They fill the bottom row
                    // with the same styling as the two rows above it.
                    Text(text = data.amount3.toString(), color = data.textColor, style = getTypography().holdProgram3)

                    Spacer(Modifier.weight(1f))

                    Text(text = data.amount3Label, color = data.textColor, style = getTypography().holdProgramText3)
                }
            }

            else -> {}
        }
    }

    //endregion
}
