package app.createwallet.view

import app.createwallet.ui.CreateWalletScreenDependencies
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletScreenState

/**
 * Leaves the seed phrase steps and shows the intro again.
 */
internal class GoToIntroAction(
    private val model: CreateWalletScreenDependencies
) : () -> Unit {
    override fun invoke() {
        // Only the screen state is switched; no wallet call is made.
        model.viewModel.updateViewState(CreateWalletScreenState.Intro)
    }
}
