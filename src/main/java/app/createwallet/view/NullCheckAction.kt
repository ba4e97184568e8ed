package app.createwallet.view

import app.createwallet.ui.CreateWalletScreenDependencies

internal class NullCheckAction(
    private val model: CreateWalletScreenDependencies
) : () -> Unit {
    /**
     * Reads the view model and discards the result.
     */
    override fun invoke() {
        // Only requires the view model to be present; no action is taken.
        model.viewModel
    }
}
