/*
 * Models the redeem details screen as loading, an error, or a loaded reward.
 */
package io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state

import io.enabl3.android.enabl3androidsdk.redeem.domain.model.RedeemDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.error.RedeemDetailsErrorPresentationModel

sealed class RedeemDetailsScreenState {

    data object Loading : RedeemDetailsScreenState() {
        override fun toString(): String {
            return "Loading"
        }
    }

    data class Error(val error: RedeemDetailsErrorPresentationModel) : RedeemDetailsScreenState()

    /**
     * The nested payment-method state lets that part be loading, processing or failed while the
     * reward is already shown.
     */
    data class Loaded(
        val reward: RedeemDomainModel,
        val paymentMethodsScreenState: PaymentMethodScreenState
    ) : RedeemDetailsScreenState()
}
