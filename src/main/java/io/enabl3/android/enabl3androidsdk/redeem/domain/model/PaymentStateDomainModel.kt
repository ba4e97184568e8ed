/*
 * Snapshot of payment-source selection: whether choosing a source is enabled, each available
 * wallet with its balance, and the current choice with its balance.
 */
package io.enabl3.android.enabl3androidsdk.redeem.domain.model

import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import java.math.BigDecimal

data class PaymentStateDomainModel(
    val selectPaymentSourceEnabled: Boolean,
    val availableWalletsAndBalance: List<WalletAndBalanceDomainModel>,
    val selectedWalletType: WalletTypeDomainModel,
    val selectedWalletBalance: BigDecimal,
)
