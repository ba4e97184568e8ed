/*
 * Acts as the hold-selected callback, as a function object: invoking it with a hold id calls
 * selectHold, which asks the view model to select that option against the last Loaded state kept
 * in shared MutableState.
 */
package hold.ui.compose

import androidx.compose.runtime.MutableState
import ui.hold.HoldScreenDependencies
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldScreenState
import timber.log.Timber

internal class HoldSelectedHandler(
    private val lastLoadedState: MutableState<HoldScreenState.Loaded?>,
    private val presenter: HoldScreenDependencies
) : (String) -> Unit {
    fun selectHold(hold: String) {
        Timber.d("onHoldSelected: $hold, lastFreezeLoadedState: $lastLoadedState")

        // While no Loaded state has been stored, the value is null and the selection is dropped.
        lastLoadedState.value?.let {
            presenter.holdScreenViewModel.selectHoldOption(
                currentState = it,
                selectedHoldId = hold
            )
        }
    }
    override fun invoke(hold: String) {
        selectHold(hold)
    }
}
