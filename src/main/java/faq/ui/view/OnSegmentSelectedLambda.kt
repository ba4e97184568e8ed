/*
 * Handles a segment tap by asking the view model to show a loaded state with the tapped position
 * and the current data.
 */
package faq.ui.view

import androidx.compose.runtime.MutableState
import app.howitworks.HowItWorksScreenDependencies
import io.enabl3.android.enabl3androidsdk.faq.presentation.model.HowItWorksScreenState

internal class OnSegmentSelectedLambda(
    private val state: MutableState<HowItWorksScreenState.Loaded?>,
    private val holder: HowItWorksScreenDependencies,
) : (Int) -> Unit {

    override fun invoke(segmentPosition: Int) {
        // Taps are ignored while the state is null; otherwise the position is used as given, so a
        // tap at 1 yields selectedSegmentPosition 1.
        state.value?.let { state ->
            holder.viewModel.updateViewState(
                HowItWorksScreenState.Loaded(
                    selectedSegmentPosition = segmentPosition,
                    data = state.data,
                )
            )
        }
    }
}
