/*
 * Handles a finished transfer. A Success sends nothing; an Error sends TransferFailed carrying the
 * exception's text. In both cases the view model then goes back.
 */
package transfer.viewmodel

import io.enabl3.android.enabl3androidsdk.transfer.domain.model.TransferResultDomainModel
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferPresentationNotification

internal class TransferResultHandler(private val viewModel: TransferViewModel) : (TransferResultDomainModel) -> Unit {
    override fun invoke(model: TransferResultDomainModel) {
        when (model) {
            is TransferResultDomainModel.Success -> {
                // Nothing to report, the screen just goes back
            }
            is TransferResultDomainModel.Error -> {
                viewModel.notify(
                    TransferPresentationNotification.TransferFailed(
                        reason = model.exception.text
                    )
                )
            }
        }
        // This sits outside the when, so back navigation happens for either result, after any
        // failure notification.
        viewModel.onBackAction()
    }
}
