package data.redeem

import io.enabl3.android.enabl3androidsdk.Enabl3

/**
 * Deferred fetch of the withdraw options, using the API key current at call time.
 */
internal class RewardsFetchLambda(
    private val repository: RedeemRepository
) : () -> Response<List<RedeemBackendEntity>> {
    override fun invoke(): Response<List<RedeemBackendEntity>> =
        repository.enabl3Service.getWithdrawOptions(Enabl3.apiKey)
}
