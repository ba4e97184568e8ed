/*
 * Failure callback for a transfer attempt. It reports the exception's message to the view model as
 * a TransferFailed notification, then triggers back navigation, in that order.
 */
package transfer.viewmodel

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferPresentationNotification

internal class TransferFailureHandler(private val viewModel: TransferViewModel) : (DomainException) -> Unit {
    override fun invoke(e: DomainException) {
        viewModel.apply {
            notify(
                TransferPresentationNotification.TransferFailed(
                    reason = e.message
                )
            )
            onBackAction()
        }
    }
}
