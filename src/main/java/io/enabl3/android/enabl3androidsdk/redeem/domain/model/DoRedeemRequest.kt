/*
 * Input for one redeem call, made up of a reward id, an amount and a wallet type.
 */
package io.enabl3.android.enabl3androidsdk.redeem.domain.model

import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import java.math.BigDecimal

/**
 * Data-class equality uses BigDecimal.equals, which compares scale, so amounts 1.0 and 1.00 make
 * unequal requests.
 */
data class DoRedeemRequest(
    val rewardId: String,
    val amount: BigDecimal,
    val walletType: WalletTypeDomainModel,
)
