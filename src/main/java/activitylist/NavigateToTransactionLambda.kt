/*
 * Opens the details screen for a transaction id by handing the view model a destination built from
 * that id.
 */
package activitylist

import app.detail.ViewTransactionDetailsPresentationDestination as ViewTransactionDetailsDestination
import app.transaction.view.TransactionsScreenDependencies

class NavigateToTransactionLambda(
    private val viewModelHolder: TransactionsScreenDependencies,
) : (String) -> Unit {
    override fun invoke(id: String) {
        viewModelHolder.viewModel.navigate(ViewTransactionDetailsDestination(id))
    }
}
