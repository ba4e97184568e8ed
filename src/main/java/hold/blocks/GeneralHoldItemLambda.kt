/*
 * Draws the general hold at a given LazyColumn index from the screen data. Its click handler
 * forwards the clicked id, and an 8dp transparent spacer follows the row.
 */
package hold.blocks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import hold.ui.compose.HoldSelectedHandler
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldScreenDataUiModel

/**
 * Extracted item-provider lambda for general holds LazyColumn items.
 * Content() is @Composable.
 */
internal class GeneralHoldItemLambda(
    private val screenData: HoldScreenDataUiModel,
    private val onHoldSelected: HoldSelectedHandler
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val item = screenData.generalHoldsList[index]
        // remember is keyed on onHoldSelected, so one GeneralHoldSelectLambda instance is kept
        // across recompositions until the handler changes.
        HoldColumnItem(
            item = item,
            onClick = remember(onHoldSelected) { GeneralHoldSelectLambda(onHoldSelected) }
        )
        HorizontalDivider(thickness = 8.dp, color = Color.Transparent)
    }
}
