/*
 * Names the two views of the payment-method flow, stored in
 * `PaymentMethodScreenState.Loaded.step`.
 */
package io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state

sealed class PaymentMethodStep {
    data object PaymentMethod : PaymentMethodStep() {
        override fun toString(): String {
            return "PaymentMethod"
        }
    }
    data object SelectWallet : PaymentMethodStep() {
        override fun toString(): String {
            return "SelectWallet"
        }
    }
}
