/*
 * Models the payment-method part of the redeem screen as a closed set of states: loading,
 * processing, a finished result, loaded data or an error. A `when` over it must therefore handle
 * every case.
 */
package io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import io.enabl3.android.enabl3androidsdk.common.presentation.model.SimpleErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.WalletAndBalanceDomainModel
import java.math.BigDecimal

sealed class PaymentMethodScreenState {

    data object Loading : PaymentMethodScreenState() {
        override fun toString(): String {
            return "Loading"
        }
    }

    data object Processing : PaymentMethodScreenState() {
        override fun toString(): String {
            return "Processing"
        }
    }

    /**
     * Result after processing ends. `success` and the nullable `exception` are separate fields,
     * and nothing here ties one to the other.
     */
    data class Finished(
        val success: Boolean,
        val exception: DomainException?
    ) : PaymentMethodScreenState()

    /**
     * `step` picks the active view. The selected wallet type and balance are held apart from the
     * list of available wallets.
     */
    data class Loaded(
        val step: PaymentMethodStep,
        val redeemName: String,
        val redeemAmount: BigDecimal,
        val selectPaymentSourceEnabled: Boolean,
        val availableWalletsAndBalance: List<WalletAndBalanceDomainModel>,
        val selectedWalletType: WalletTypeDomainModel,
        val selectedWalletBalance: BigDecimal
    ) : PaymentMethodScreenState()

    data class Error(val error: SimpleErrorPresentationModel) : PaymentMethodScreenState()
}
