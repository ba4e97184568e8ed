package app.createwallet.view

import androidx.compose.runtime.MutableState
import app.createwallet.ui.CreateWalletScreenDependencies
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletScreenState

internal class SeedPhraseShowAction(
    private val state: MutableState<CreateWalletScreenState.SeedPhrase?>,
    private val model: CreateWalletScreenDependencies
) : () -> Unit {

    /**
     * Sets seedPhraseVisible on a copy of the current state and leaves the rest unchanged. When the
     * state is null, no update is sent.
     */
    override fun invoke() {
        state.value?.let {
            model.viewModel.updateViewState(
                it.copy(seedPhraseVisible = true)
            )
        }
    }
}
