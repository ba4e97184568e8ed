/*
 * Fetches rewards on a background context and maps each one into a RedeemDomainModel. The fetch
 * goes through RewardsFetchLambda, which wraps the repository, and handleApi, which returns a
 * NetworkResult. Any result other than Success becomes an empty list, so callers see a failed
 * fetch and an empty reward list the same way.
 */
package app.redeem2

import data.redeem.RedeemRepository
import data.redeem.RewardsFetchLambda
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.datasource.model.handleApi
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.RedeemDomainModel
import data.redeem.source.RedeemDataSource

class FetchRewardsUseCase(
    private val redeemRepository: RedeemDataSource,
    coroutineContextProvider: CoroutineContextProvider
) :
    BackgroundExecutingUseCase<Unit, List<RedeemDomainModel>>(coroutineContextProvider) {
    override suspend fun executeInBackground(input: Unit): List<RedeemDomainModel> {
        // The injected data source must be a RedeemRepository at runtime, or this cast throws
        // before any request is made.
        val networkResult = handleApi(
            RewardsFetchLambda(
                redeemRepository as RedeemRepository
            )
        )
        return if (networkResult is NetworkResult.Success) {
            // Each field is copied as it is, except that a null description or dueDate becomes an
            // empty string.
            networkResult.data.map {
                RedeemDomainModel(
                    createdAt = it.createdAt,
                    id = it.id,
                    purchaseProductId = it.purchaseProductId,
                    amount = it.amount,
                    name = it.name,
                    description = it.description ?: "",
                    dueDate = it.dueDate ?: "",
                    status = it.status,
                    isDefault = it.isDefault,
                    weight = it.weight,
                    imageUrl = it.imageUrl
                )
            }
        } else {
            // Covers every non-Success result.
            emptyList()
        }
    }
}
