/*
 * A no-argument callback that forwards each call to the view model's back action.
 */
package transactions.ui.details

import app.transaction.view.TransactionDetailsScreenDependencies

class BackActionLambda(
    private val controller: TransactionDetailsScreenDependencies,
) : () -> Unit {
    override fun invoke() {
        controller.viewModel.onBackAction()
    }
}
