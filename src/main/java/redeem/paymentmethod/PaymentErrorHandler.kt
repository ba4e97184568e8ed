/*
 * Turns a failed payment-state load into an Error screen state on the payment method view model,
 * carrying the exception's message.
 */
package redeem.paymentmethod

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.common.presentation.model.SimpleErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodScreenState
import kotlinx.coroutines.launch

/** When payment state load fails: emit Error. */
internal class PaymentErrorHandler(
    private val viewModel: PaymentMethodViewModel,
) : (DomainException) -> Unit {

    override fun invoke(e: DomainException) {
        // The write runs in a coroutine on the view model scope, so it happens after invoke
        // returns and is dropped if that scope is already cancelled.
        viewModel.viewModelScope.launch {
            viewModel.state.value = PaymentMethodScreenState.Error(
                error = SimpleErrorPresentationModel(message = e.message),
            )
        }
    }
}
