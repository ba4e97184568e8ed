/*
 * Wraps the notifications request as a no-argument function authenticated with the current API
 * key.
 */
package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.response.GetNotificationsResponse
import retrofit2.Call

internal class FetchPageLambda(
    private val repository: UserRepositoryImpl
) : () -> Call<GetNotificationsResponse> {
    /**
     * The arguments 0 and 20 are fixed here, so every invocation sends the same values whoever
     * calls it.
     */
    override fun invoke(): Call<GetNotificationsResponse> =
        repository.enabl3Service.getNotifications(Enabl3.apiKey, 0, 20)
}
