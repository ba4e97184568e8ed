package data.redeem.source

import io.enabl3.android.enabl3androidsdk.redeem.domain.model.RedeemDomainModel

/**
 * Rewards (redeem options) stored on the device.
 */
interface RedeemDataSource {
    /**
     * The id may be null and the result may be null; callers handle both.
     */
    suspend fun findRedeemById(rewardId: String?): RedeemDomainModel?
}
