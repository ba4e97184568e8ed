/*
 * Starts loading the seed phrase. It first sets the view model's state to Loading, then calls the
 * view model's invoke with its seed phrase use case, a success handler and an error handler, both
 * built on the same view model.
 */
package app.createwallet.view

import app.createwallet.ui.CreateWalletScreenDependencies
import createwallet2.CreateWalletErrorHandler
import createwallet2.GetSeedPhraseHandler
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletScreenState

internal class CreateWalletLoadingAction(
    private val model: CreateWalletScreenDependencies
) : () -> Unit {
    override fun invoke() {
        model.viewModel.updateViewState(
            CreateWalletScreenState
                .Loading
        )

        model.viewModel.invoke(
            model.viewModel.getSeedPhraseUseCase,
            GetSeedPhraseHandler(model.viewModel),
            CreateWalletErrorHandler(model.viewModel)
        )
    }
}
