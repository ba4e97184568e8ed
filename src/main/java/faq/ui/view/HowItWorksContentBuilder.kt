/*
 * Fills a lazy list with three keyed rows: a segmented control, a card with the selected
 * category's instructions, and a get-started button with a footer. The class is itself a
 * (LazyListScope) -> Unit, so it can be passed wherever lazy list content is expected. The model's
 * selectedPosition does two jobs: it highlights the segment and it chooses which category's
 * instructions fill the card. Segment taps are only reported through onSegmentSelected.
 */
package faq.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import app.ui.widget.PoweredByEnable
import app.ui.widget.segmentedControl
import io.enabl3.android.enabl3androidsdk.faq.ui.model.HowItWorksCategoryUiModel
import io.enabl3.android.enabl3androidsdk.faq.ui.model.HowItWorksUiModel
import theme.getColors
import theme.getShapes
import timber.log.Timber
import app.ui.widget.RoundCornersTextButton

internal class HowItWorksContentBuilder(
    private val model: HowItWorksUiModel,
    private val categories: List<Int>,
    private val onSegmentSelected: (selectedIndex: Int) -> Unit,
    private val onGetStarted: () -> Unit
): (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Fixed keys let the lazy list keep each row's identity across recompositions.
        scope.item(key = "SegmentControl") {
            segmentedControl(
                selectedIndex = model.selectedPosition,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 32.dp, bottom = 16.dp),
                itemsResIds = categories, 0, onItemSelection = { onSegmentSelected(it) }
            )
        }
        scope.item(key = "Instructions") {
            Column (
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .fillMaxWidth()
                    .background(color = getColors().secondColor.value, shape = getShapes().medium)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // Only position 0 maps to id "0", and every other position maps to "1". For
                // example, selectedPosition 2 still shows category "1".
                val currentItemId = if(model.selectedPosition == 0) "0" else "1"
                Timber.d("currentItemId $currentItemId, selectedPosition ${model.selectedPosition}")
                // first throws if no category carries the derived id, so itemsList must contain
                // categories with ids "0" and "1" for the positions that can be selected.
                val selectedCategory = model.itemsList.first{ it.id == currentItemId}
                selectedCategory.instructions.forEachIndexed { index, pair ->
                    HowItWorksListItem(text = pair.second, iconRes = pair.first)
                    // Dividers go only between rows. Three instructions give two dividers, one
                    // instruction gives none, and an empty list draws an empty card.
                    if(index != selectedCategory.instructions.size - 1){
                        HorizontalDivider(thickness = 1.dp, color = getColors().thirdColor.value)
                    }
                }
            }
        }
        scope.item(key = "GetStarted") {
            Column (verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                val getStartedButtonModifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                // The button fills the width, less 16dp on each side.
                RoundCornersTextButton(stringResource(R.string.common_buttons_get_started), getStartedButtonModifier, onClick = onGetStarted)
                PoweredByEnable()
            }
        }
    }
}
