package data.redeem

import app.network.Enabl3Api
import data.redeem.mapper.RedeemMapper
import data.redeem.source.RedeemDataSource
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.RedeemDomainModel
import mission.data.RewardDao

/**
 * the repository class for the redeem functionality, implements the interface [RedeemDataSource].
 */
internal class RedeemRepository(
    internal val enabl3Service: Enabl3Api,
    internal val rewardsDao: RewardDao,
    private val redeemMapper: RedeemMapper
): RedeemDataSource {
    /**
     * function to find a [RedeemDomainModel] by its id.
     * @param rewardId the id of the reward.
     * @return the [RedeemDomainModel] with the corresponding id, or null if there is none.
     */
    override suspend fun findRedeemById(rewardId: String?): RedeemDomainModel? {
        // look the reward up in the local database.
        val result = rewardsDao.findById(rewardId)
        // A missing row yields null, so the mapper only ever sees an entity that was found.
        return result?.let { redeemMapper.toRedeemDomainModel(it) }
    }
}
