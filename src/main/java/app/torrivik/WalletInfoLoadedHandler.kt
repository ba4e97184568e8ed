/*
 * Callable handler that turns a WalletInfoDomainModel result into the TorriVik screen state.
 * Success becomes Loaded with the network name and wallet address, and Error becomes an Error
 * state.
 */
package app.torrivik

import io.enabl3.android.enabl3androidsdk.common.presentation.model.SimpleErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.torrivik.domain.model.WalletInfoDomainModel
import io.enabl3.android.enabl3androidsdk.torrivik.presentation.model.TorriVikScreenState

class WalletInfoLoadedHandler(
    private val viewModel: TorriVikViewModel
): (WalletInfoDomainModel)-> Unit {

    override fun invoke(info: WalletInfoDomainModel) {
        // The Error branch carries no detail from the model, so the screen gets a null message
        // here, unlike WalletInfoErrorHandler.
        when (info) {
            is WalletInfoDomainModel.Success ->
                viewModel.updateViewState(
                    TorriVikScreenState.Loaded(info.networkName, info.walletAddress)
                )
            is WalletInfoDomainModel.Error ->
                viewModel.updateViewState(
                    TorriVikScreenState.Error(SimpleErrorPresentationModel(null))
                )
        }
    }
}
