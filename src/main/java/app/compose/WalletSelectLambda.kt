package app.compose

import androidx.compose.runtime.MutableState

import app.main.MainScreenDependencies

import io.enabl3.android.enabl3androidsdk.main.presentation.model.MainViewState
import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel

/** Forwards the selected wallet type to the view model while a loaded main screen state exists. */
class WalletSelectLambda(
    private val loadedState: MutableState<MainViewState.Loaded?>,
    private val viewModelOwner: MainScreenDependencies,
) : (WalletTypeUiModel) -> Unit {
    /**
     * Without a loaded state the selection is dropped and Unit is returned. Only Widget sets
     * isWidget; every other wallet type counts as not a widget.
     */
    override fun invoke(walletTypes: WalletTypeUiModel) =
        loadedState.value?.let {
            viewModelOwner.viewModel.onWalletTypeSelected(
                typeWidget = (walletTypes == WalletTypeUiModel.Widget),
                currentState = it
            )
        } ?: Unit
}
