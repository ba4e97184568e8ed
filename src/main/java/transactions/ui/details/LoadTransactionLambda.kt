/*
 * Wraps loading one transaction's details as a no-argument callback: each call passes the view
 * model's details use case, the id, and result and error handlers built around that same view
 * model to its invoke method.
 */
package transactions.ui.details

import app.transaction.view.TransactionDetailsScreenDependencies
import app.paging.TransactionDetailsErrorHandler
import app.paging.TransactionDetailsResultHandler

class LoadTransactionLambda(
    private val controller: TransactionDetailsScreenDependencies,
    private val transactionId: String?,
) : () -> Unit {
    override fun invoke() {
        // a missing id fails here, before the load is started
        transactionId!!
        controller.viewModel.invoke(
            controller.viewModel.getTransactionDetailsUseCase,
            transactionId ?: "",
            TransactionDetailsResultHandler(controller.viewModel),
            TransactionDetailsErrorHandler(controller.viewModel)
        )
    }
}
