/*
 * Callback for a failed fee calculation: it ignores the exception's details and posts a
 * CalculateFeeError notification to the view model.
 */
package app.solletix

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixPresentationNotification

class CalculateFeeErrorHandler(
    private val viewModel: SolleTixViewModel,
) : (DomainException) -> Unit {

    override fun invoke(exception: DomainException) {
        viewModel.notify(SolleTixPresentationNotification.CalculateFeeError())
    }
}
