/*
 * Converts a details result into screen state. A loaded result is wrapped as it is. An error
 * result maps its own exception through the mapper held by the mapper holder. The when has no else
 * branch, so these two cases cover every result.
 */
package app.paging

import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionDetailsDomainModel
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.details.TransactionDetailsScreenState

class TransactionDetailsResultHandler(
    private val viewModel: TransactionDetailsViewModel
): (TransactionDetailsDomainModel) -> Unit {
    override fun invoke(result: TransactionDetailsDomainModel) {
        val newState = when(result) {
            is TransactionDetailsDomainModel.Loaded -> TransactionDetailsScreenState.Loaded(result)
            is TransactionDetailsDomainModel.Error -> TransactionDetailsScreenState.Error(
                viewModel.domainToPresentationMapper.exceptionToPresentationMapper.mapToPresentation(result.exception)
            )
        }

        viewModel.updateViewState(newState)
    }
}
