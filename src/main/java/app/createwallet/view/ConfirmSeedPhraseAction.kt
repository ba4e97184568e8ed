package app.createwallet.view

import androidx.compose.runtime.MutableState
import app.createwallet.ui.CreateWalletScreenDependencies
import createwallet2.CreateWalletFailedHandler
import createwallet2.CreateWalletResultHandler
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletScreenState

/**
 * Creates the wallet from the confirmed seed phrase words. The screen shows loading meanwhile; the
 * handlers restore the seed phrase state if creation fails.
 */
internal class ConfirmSeedPhraseAction(
    private val state: MutableState<CreateWalletScreenState.SeedPhrase?>,
    private val model: CreateWalletScreenDependencies
) : () -> Unit {
    override fun invoke() {
        // With no seed phrase held, the tap does nothing and the screen keeps its state.
        state.value?.let {
            // Loading is shown before the call starts. The same seed phrase object goes to both
            // handlers, so a failure can return to it.
            model.viewModel.updateViewState(CreateWalletScreenState.Loading)
            model.viewModel.invoke(
                model.viewModel.createWalletUseCase,
                it.seedPhraseWords,
                CreateWalletResultHandler(model.viewModel, it),
                CreateWalletFailedHandler(model.viewModel, it)
            )
        }
    }
}
