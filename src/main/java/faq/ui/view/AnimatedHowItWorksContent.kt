/*
 * Turns a loaded How It Works screen state into a HowItWorksUiModel and renders it with
 * HowItWorksContent inside an animated visibility scope. For each category, the title and
 * instruction text resource ids are resolved to strings through the StringResourceSource. Icon
 * resource ids, category ids and the selected segment position pass through unchanged, and both
 * callbacks are forwarded as given.
 */
package faq.ui.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.mapper.StringResourceSource
import io.enabl3.android.enabl3androidsdk.faq.presentation.model.HowItWorksScreenState
import io.enabl3.android.enabl3androidsdk.faq.ui.model.HowItWorksCategoryUiModel
import io.enabl3.android.enabl3androidsdk.faq.ui.model.HowItWorksUiModel

internal class AnimatedHowItWorksContent(
    private val state: HowItWorksScreenState.Loaded?,
    private val strings: StringResourceSource,
    private val onGetStarted: () -> Unit,
    private val onSegmentSelected: (selectedIndex: Int) -> Unit
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Before the first load there is no state, and nothing is shown.
        state?.let {
            // The mapping is not remembered, so it is rebuilt, with string lookups, each time
            // invoke recomposes.
            HowItWorksContent(
                model = HowItWorksUiModel(
                    selectedPosition = it.selectedSegmentPosition,
                    itemsList = it.data.map { itemList ->
                        HowItWorksCategoryUiModel(
                            id = itemList.id,
                            iconResId = itemList.iconResId,
                            name = strings.string(itemList.titleResId),
                            instructions = itemList.instructions.map { instructionPair ->
                                Pair(instructionPair.first, strings.string(instructionPair.second))
                            }
                        )
                    }
                ),
                onGetStarted = onGetStarted,
                onSegmentSelected = onSegmentSelected
            )
        }
    }
}
