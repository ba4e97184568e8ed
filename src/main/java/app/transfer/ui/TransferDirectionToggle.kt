/*
 * Flips the transfer direction of the loaded state and hands the copy to the view model. It does
 * nothing when no loaded state is held.
 */
package app.transfer.ui

import androidx.compose.runtime.MutableState
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferScreenState
import transfer.screen.TransferScreenDependencies as NotificationViewModel

internal class TransferDirectionToggle(
    private val stateHolder: MutableState<TransferScreenState.Loaded?>,
    private val holder: NotificationViewModel
) : () -> Unit {
    override fun invoke() {
        stateHolder.value?.let { loadedState ->
            holder.viewModel.updateViewState(
                loadedState.copy(transferIn = !loadedState.transferIn)
            )
        }
    }
}
