/*
 * Callback for a failed commission request: it discards the exception and posts a
 * GetCommissionError notification, the same one GetCommissionSuccessHandler sends.
 */
package app.solletix

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixPresentationNotification

class GetCommissionErrorHandler(
    private val viewModel: SolleTixViewModel,
) : (DomainException) -> Unit {

    override fun invoke(exception: DomainException) {
        viewModel.notify(SolleTixPresentationNotification.GetCommissionError())
    }
}
