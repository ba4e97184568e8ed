/*
 * Holds what the details screen needs: the use case that fetches details and two exception
 * mappers. These are public so the separate result and error handlers can reach them, and the
 * screen stays Loading until one of those handlers updates it.
 */
package app.paging

import app.repository.GetTransactionDetailsUseCase
import app.service.ExceptionMapperHolder
import app.service.TransactionsErrorMapper
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.details.TransactionDetailsScreenState

class TransactionDetailsViewModel(
    val getTransactionDetailsUseCase: GetTransactionDetailsUseCase,
    val exceptionToPresentationMapper: TransactionsErrorMapper,
    val domainToPresentationMapper: ExceptionMapperHolder,
    useCaseExecutor: UseCaseExecutor
) : BaseViewModel<TransactionDetailsScreenState>(useCaseExecutor) {
    /**
     * The base class takes its first state from this, which is why the screen shows Loading before
     * any result arrives.
     */
    override fun getInitialViewState(): TransactionDetailsScreenState {
        return TransactionDetailsScreenState.Loading
    }
}
