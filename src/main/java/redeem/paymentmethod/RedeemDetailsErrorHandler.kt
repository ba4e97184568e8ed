/*
 * Maps any failure to load redeem details to the single GetRedeemDetailsError screen state, set
 * through the payment method view model's updateViewState.
 */
package redeem.paymentmethod

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.error.RedeemDetailsErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.RedeemDetailsScreenState

/** When redeem details load fails: update screen state to Error. */
internal class RedeemDetailsErrorHandler(
    private val viewModel: PaymentMethodViewModel,
) : (DomainException) -> Unit {

    /**
     * The exception is ignored, so every failure shows the same error and no message is passed on.
     */
    override fun invoke(it: DomainException) {
        viewModel.updateViewState(
            RedeemDetailsScreenState.Error(
                error = RedeemDetailsErrorPresentationModel.GetRedeemDetailsError,
            ),
        )
    }
}
