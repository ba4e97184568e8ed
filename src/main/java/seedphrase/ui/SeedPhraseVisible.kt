/*
 * Renders twelve seed phrase parts as a grid of four rows with three bordered cells each, on a
 * rounded card with a colored background. Each cell's text is the part's prefix, one space, then
 * its seed. The cells in a row have equal weights, so they split the row width evenly.
 */
package seedphrase.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedPhraseUiModel
import theme.getColors
import theme.getShapes

/**
 * Reads exactly part1 through part12 from the model, so the grid always has twelve cells.
 */
@Composable
fun SeedPhraseVisible(modifier: Modifier, seedPhrase: SeedPhraseUiModel) {
    // The caller's modifier is applied first. The background comes before the padding, so the
    // colored shape fills the whole card, and the 12dp padding only moves the rows inward.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(getColors().firstColor.value, getShapes().medium)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This row spaces its cells 12dp apart, while the later rows use 16dp. In a 300dp row,
        // each cell here gets (300-24)/3 = 92dp, and in the later rows each gets (300-32)/3, or
        // about 89.3dp.
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight is only available inside a Row's scope. With a prefix "A" and a seed "B",
            // this cell shows "A B".
            SeedText(
                text = "${seedPhrase.part1.prefix} ${seedPhrase.part1.seed}",
                modifier = Modifier.weight(1f)
            )

            SeedText(
                text = "${seedPhrase.part2.prefix} ${seedPhrase.part2.seed}",
                modifier = Modifier.weight(1f)
            )

            SeedText(
                text = "${seedPhrase.part3.prefix} ${seedPhrase.part3.seed}",
                modifier = Modifier.weight(1f)
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SeedText(
                text = "${seedPhrase.part4.prefix} ${seedPhrase.part4.seed}",
                modifier = Modifier.weight(1f)
            )

            SeedText(
                text = "${seedPhrase.part5.prefix} ${seedPhrase.part5.seed}",
                modifier = Modifier.weight(1f)
            )

            SeedText(
                text = "${seedPhrase.part6.prefix} ${seedPhrase.part6.seed}",
                modifier = Modifier.weight(1f)
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SeedText(
                text = "${seedPhrase.part7.prefix} ${seedPhrase.part7.seed}",
                modifier = Modifier.weight(1f)
            )

            SeedText(
                text = "${seedPhrase.part8.prefix} ${seedPhrase.part8.seed}",
                modifier = Modifier.weight(1f)
            )

            SeedText(
                text = "${seedPhrase.part9.prefix} ${seedPhrase.part9.seed}",
                modifier = Modifier.weight(1f)
            )
        }

        // Rows follow part order, so reading left to right and top to bottom gives parts 1 to 12.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SeedText(
                text = "${seedPhrase.part10.prefix} ${seedPhrase.part10.seed}",
                modifier = Modifier.weight(1f)
            )

            SeedText(
                text = "${seedPhrase.part11.prefix} ${seedPhrase.part11.seed}",
                modifier = Modifier.weight(1f)
            )

            SeedText(
                text = "${seedPhrase.part12.prefix} ${seedPhrase.part12.seed}",
                modifier = Modifier.weight(1f)
            )
        }
    }
}
