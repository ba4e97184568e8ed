/*
 * Exposes the withdraw-options request as a no-argument function whose Call yields a list of
 * RewardDataSourceModel, sent with the API key read at invoke time.
 */
package data.redeem

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.response.RewardDataSourceModel
import retrofit2.Call

internal class RewardsFetchLambda(
    private val repository: RedeemRepository
) : () -> Call<List<RewardDataSourceModel>> {
    override fun invoke(): Call<List<RewardDataSourceModel>> =
        repository.enabl3Service.getWithdrawOptions(Enabl3.apiKey)
}
