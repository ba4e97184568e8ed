/*
 * Stores a list of RedeemDomainModel in the local rewards table on a background context. It
 * converts each model into a RewardEntity and inserts them all with the repository's rewardsDao in
 * one insertAll call.
 */
package app.redeem2

import coroutines.CoroutineContextProvider
import data.redeem.RedeemRepository
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.datasource.model.entities.RewardEntity
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.RedeemDomainModel
import data.redeem.source.RedeemDataSource

class SaveRewardsUseCase(
    private val redeemRepository: RedeemDataSource,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<List<RedeemDomainModel>, Unit>(coroutineContextProvider) {

    /**
     * The data source must be a RedeemRepository at runtime, or the cast below throws. An empty
     * input list still reaches insertAll.
     */
    override suspend fun executeInBackground(input: List<RedeemDomainModel>) {
        (redeemRepository as RedeemRepository).rewardsDao.insertAll(input.map {
            // The fields are copied one to one, so the stored entity holds the same values as the
            // domain model.
            RewardEntity(
                id = it.id,
                createdAt = it.createdAt,
                purchaseProductId = it.purchaseProductId,
                amount = it.amount,
                name = it.name,
                description = it.description,
                dueDate = it.dueDate,
                status = it.status,
                isDefault = it.isDefault,
                weight = it.weight,
                imageUrl = it.imageUrl
            )
        })
    }
}
