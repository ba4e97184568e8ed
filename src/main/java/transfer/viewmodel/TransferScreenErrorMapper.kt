/*
 * Turns a DomainException into a TransferScreenState.Error through the view model's
 * errorToPresentationMapper, replacing whatever state was shown.
 */
package transfer.viewmodel

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferScreenState

internal class TransferScreenErrorMapper(private val viewModel: TransferViewModel) : (DomainException) -> Unit {
    override fun invoke(e: DomainException) {
        viewModel.updateViewState(
            TransferScreenState.Error(
                viewModel.errorToPresentationMapper.toPresentationModel(e)
            )
        )
    }
}
