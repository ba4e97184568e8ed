/*
 * Reports a successful redeem by emitting a Finished state with success set and no exception, then
 * sending a success notification.
 */
package redeem.paymentmethod

import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.notification.RedeemPresentationNotification
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodScreenState

/** Emits Finished(success) and notifies success. */
internal class RedeemSuccessHandler(
    private val viewModel: PaymentMethodViewModel,
) {

    suspend operator fun invoke() {
        viewModel.state.emit(
            PaymentMethodScreenState.Finished(
                success = true,
                exception = null,
            ),
        )
        // The notification is sent after the emit completes, so observers see the Finished state
        // first.
        viewModel.notify(RedeemPresentationNotification.RedeemRewardSuccess())
    }
}
