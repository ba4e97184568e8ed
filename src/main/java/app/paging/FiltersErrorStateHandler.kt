/*
 * Reports a failure as a screen error, mapping the exception it actually receives, unlike the
 * enabled-features handler. The filter section keeps the state given when the handler was built,
 * and falls back to Loading when that state is null.
 */
package app.paging

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionFilterState
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionsScreenState

class FiltersErrorStateHandler(
    private val viewModel: TransactionsViewModel,
    private val state: TransactionFilterState?
) : (DomainException) -> Unit {

    override fun invoke(exception: DomainException) {
        viewModel.updateViewState(
            TransactionsScreenState.Error(
                error = viewModel.exceptionToPresentationMapper.mapToPresentation(
                    exception
                ),
                filterState = state ?: TransactionFilterState.Loading
            )
        )
    }
}
