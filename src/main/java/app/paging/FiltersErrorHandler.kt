/*
 * Reports a failure to load filters as a screen error with the filter section in its error state.
 * The exception it receives is ignored, and a new enabled-features exception is mapped in its
 * place, so every failure produces the same message.
 */
package app.paging

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.transactions.domain.exception.GetEnabledFeaturesException
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionFilterState
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionsScreenState

class FiltersErrorHandler(
    private val viewModel: TransactionsViewModel
) : (DomainException) -> Unit {
    override fun invoke(it: DomainException) {
        val filterState = TransactionFilterState.Error
        viewModel.updateViewState(
            TransactionsScreenState.Error(
                error = viewModel.exceptionToPresentationMapper.mapToPresentation(
                    GetEnabledFeaturesException()
                ),
                filterState = filterState
            )
        )
    }
}
