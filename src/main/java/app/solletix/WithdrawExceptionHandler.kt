/*
 * Callback for a withdrawal that threw: it posts a WithdrawError notification carrying the
 * exception message, which may be null, then leaves via onBackAction.
 */
package app.solletix

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixPresentationNotification

class WithdrawExceptionHandler(
    private val viewModel: SolleTixViewModel,
) : (DomainException) -> Unit {

    override fun invoke(exception: DomainException) {
        viewModel.notify(SolleTixPresentationNotification.WithdrawError(text = exception.message))
        viewModel.onBackAction()
    }
}
