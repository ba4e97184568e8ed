/*
 * Stores each wallet-address edit by copying the loaded state with the new address and pushing it
 * to the view model, with no parsing and no request.
 */
package app.solletix.ui

import androidx.compose.runtime.MutableState
import app.withdrawal.screen.SolleTixScreenDependencies
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixScreenState

/**
 * Sets current wallet address by calling [SolleTixScreenState.Loaded.copy]
 */
class WalletChangedHandler(
    private val stateHolder: MutableState<SolleTixScreenState.Loaded?>,
    private val viewModelHolder: SolleTixScreenDependencies
) : (String) -> Unit {
    override fun invoke(walletAddress: String) {
        // Edits that arrive before a loaded state exists are ignored.
        stateHolder.value?.let { state ->
            viewModelHolder.viewModel.apply {
                updateViewState(newState = state.copy(walletAddress = walletAddress))
            }
        }
    }
}
