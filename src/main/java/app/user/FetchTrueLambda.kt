/*
 * Requests the user balance with the flag fixed to true; it matches SetEnabledLambda(repository,
 * true) and mirrors FetchFalseLambda.
 */
package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.response.UserBalanceDataSourceModel
import retrofit2.Call

internal class FetchTrueLambda(
    private val repository: UserRepositoryImpl
) : () -> Call<UserBalanceDataSourceModel> {
    override fun invoke(): Call<UserBalanceDataSourceModel> =
        repository.enabl3Service.getUserBalance(true, Enabl3.apiKey)
}
