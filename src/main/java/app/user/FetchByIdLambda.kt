/*
 * Turns deleting one notification, chosen by the constructor's id, into a no-argument function
 * that returns the service's Call.
 */
package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3
import retrofit2.Call

internal class FetchByIdLambda(
    private val repository: UserRepositoryImpl,
    private val id: String
) : () -> Call<Unit> {
    override fun invoke(): Call<Unit> =
        repository.enabl3Service.deleteNotification(Enabl3.apiKey, id)
}
