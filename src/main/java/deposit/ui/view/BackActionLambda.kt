/*
 * Wraps the view model's back action as a plain no-argument function value.
 */
package deposit.ui.view

import ui.deposit.DepositScreenDependencies

class BackActionLambda(private val host: DepositScreenDependencies) : () -> Unit {
    override fun invoke() {
        host.viewModel.onBackAction()
    }
}
