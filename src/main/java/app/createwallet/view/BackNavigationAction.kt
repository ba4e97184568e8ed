/*
 * Wraps the view model's back handler as a plain () -> Unit callback.
 */
package app.createwallet.view

import app.createwallet.ui.CreateWalletScreenDependencies

internal class BackNavigationAction(
    private val model: CreateWalletScreenDependencies
) : () -> Unit {
    override fun invoke() = model.viewModel.onBackAction()
}
