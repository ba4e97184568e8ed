/*
 * Failure callback for fee calculation. The exception's contents are ignored; only a
 * CalculateFeeFailed notification is sent, and the screen state is left as it was.
 */
package transfer.viewmodel

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferPresentationNotification

internal class TransferFeeFailureNotifier(private val viewModel: TransferViewModel) : (DomainException) -> Unit {
    override fun invoke(it: DomainException) {
        viewModel.notify(TransferPresentationNotification.CalculateFeeFailed())
    }
}
