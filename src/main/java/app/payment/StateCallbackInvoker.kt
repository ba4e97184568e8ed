/*
 * Pairs a fixed PaymentMethodScreenState with a state-change callback, so invoking the object
 * later delivers that state.
 */
package app.payment

import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodScreenState

internal class StateCallbackInvoker(
    private val onStateChange: (PaymentMethodScreenState) -> Unit,
    private val state: PaymentMethodScreenState,
) {
    operator fun invoke() {
        onStateChange(state)
    }
}
