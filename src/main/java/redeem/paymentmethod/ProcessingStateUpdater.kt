/*
 * Puts the payment method screen into Processing by emitting it on the view model's state.
 */
package redeem.paymentmethod

import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodScreenState

/** Emits Processing. */
internal class ProcessingStateUpdater(
    private val viewModel: PaymentMethodViewModel,
) {

    suspend operator fun invoke() {
        viewModel.state.emit(PaymentMethodScreenState.Processing)
    }
}
