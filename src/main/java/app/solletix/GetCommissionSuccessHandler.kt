/*
 * Callback for a commission result: a Success stores its cryptoWithdraw value as the view model's
 * fee, and an Error posts a GetCommissionError notification.
 */
package app.solletix

import io.enabl3.android.enabl3androidsdk.common.domain.model.CommissionsDomainModel
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixPresentationNotification

class GetCommissionSuccessHandler(
    private val viewModel: SolleTixViewModel
) : (CommissionsDomainModel) -> Unit {

    override fun invoke(model: CommissionsDomainModel) {
        // A model that is neither Success nor Error changes nothing.
        if (model is CommissionsDomainModel.Success) {
            viewModel.fee = model.cryptoWithdraw
        } else if (model is CommissionsDomainModel.Error) {
            viewModel.notify(SolleTixPresentationNotification.GetCommissionError())
        }
    }
}
