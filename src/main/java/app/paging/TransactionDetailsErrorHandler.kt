/*
 * Maps any failure from the details request into a presentation error through the view model's own
 * mapper and shows it as the details error state.
 */
package app.paging

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.details.TransactionDetailsScreenState

class TransactionDetailsErrorHandler(
    private val viewModel: TransactionDetailsViewModel
): (DomainException) -> Unit {
    override fun invoke(exception: DomainException) {
        val presentationException = viewModel.exceptionToPresentationMapper.mapToPresentation(exception)
        viewModel.updateViewState(TransactionDetailsScreenState.Error(presentationException))
    }
}
