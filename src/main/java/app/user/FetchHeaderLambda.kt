/*
 * Wraps the user-info request as a no-argument function; the Call is only returned, so the caller
 * chooses when to execute or enqueue it.
 */
package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.response.UserInfoDataSourceModel
import retrofit2.Call

internal class FetchHeaderLambda(
    private val repository: UserRepositoryImpl
) : () -> Call<UserInfoDataSourceModel> {
    override fun invoke(): Call<UserInfoDataSourceModel> =
        repository.enabl3Service.getUserInfo(Enabl3.apiKey)
}
