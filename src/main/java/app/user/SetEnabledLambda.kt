/*
 * Requests the user balance with a flag chosen at construction, as a no-argument function
 * returning the Call.
 */
package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.response.UserBalanceDataSourceModel
import retrofit2.Call

internal class SetEnabledLambda(
    private val repository: UserRepositoryImpl,
    private val enabled: Boolean
) : () -> Call<UserBalanceDataSourceModel> {
    /**
     * Passing enabled straight through makes this cover both the FetchTrueLambda and
     * FetchFalseLambda requests.
     */
    override fun invoke(): Call<UserBalanceDataSourceModel> =
        repository.enabl3Service.getUserBalance(enabled, Enabl3.apiKey)
}
