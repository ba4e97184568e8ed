/*
 * Handles a next click using the current loaded state held in a shared MutableState. From segment
 * 0 it asks the view model to show segment 1 with the same data; from any other position it
 * triggers back navigation.
 */
package faq.ui.view

import androidx.compose.runtime.MutableState
import app.howitworks.HowItWorksScreenDependencies
import io.enabl3.android.enabl3androidsdk.faq.presentation.model.HowItWorksScreenState

internal class OnNextClickLambda(
    private val state: MutableState<HowItWorksScreenState.Loaded?>,
    private val holder: HowItWorksScreenDependencies,
) : () -> Unit {

    override fun invoke() {
        // While the state holds null, a click does nothing.
        state.value?.let { state ->
            holder.viewModel.apply {
                // Moves from the first segment to the second; from any other segment leaves the screen.
                when (state.selectedSegmentPosition) {
                    // A new Loaded value is passed to updateViewState; this lambda never writes to
                    // the MutableState itself.
                    0 -> updateViewState(
                        HowItWorksScreenState.Loaded(
                            selectedSegmentPosition = 1,
                            data = state.data,
                        )
                    )

                    else -> onBackAction()
                }
            }
        }
    }
}
