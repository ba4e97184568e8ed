/*
 * Reports a failed redeem. It emits a Finished state marked unsuccessful, then sends a failure
 * notification, and builds both from the result's exception.
 */
package redeem.paymentmethod

import io.enabl3.android.enabl3androidsdk.redeem.domain.model.DoRedeemDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.notification.RedeemPresentationNotification
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodScreenState

/** Emits Finished(failure) and notifies failed. */
internal class RedeemFailureHandler(
    private val viewModel: PaymentMethodViewModel,
    private val redeemResult: DoRedeemDomainModel,
) {

    suspend operator fun invoke() {
        // redeemResult must be DoRedeemDomainModel.Error, because any other variant makes the cast
        // throw before anything is emitted.
        viewModel.state.emit(
            PaymentMethodScreenState.Finished(
                success = false,
                exception = (redeemResult as DoRedeemDomainModel.Error).exception,
            ),
        )
        // This runs only after the emit resumes, so the state changes before the notification goes
        // out. The notification text is the exception's error field.
        viewModel.notify(
            RedeemPresentationNotification.FailedToRedeemReward(
                text = (redeemResult as DoRedeemDomainModel.Error).exception.error,
            ),
        )
    }
}
