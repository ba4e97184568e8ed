/*
 * Pairs a wallet type with its BigDecimal balance, and PaymentStateDomainModel holds a list of
 * these.
 */
package io.enabl3.android.enabl3androidsdk.redeem.domain.model

import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import java.math.BigDecimal

data class WalletAndBalanceDomainModel(
    val walletType: WalletTypeDomainModel,
    val balance: BigDecimal,
)
