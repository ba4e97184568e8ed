/*
 * Adapts the markNewFriendsJoined request into a no-argument function that returns its Call,
 * authenticated with Enabl3.apiKey.
 */
package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3
import retrofit2.Call

internal class FetchBannerLambda(
    private val repository: UserRepositoryImpl
) : () -> Call<Unit> {
    override fun invoke(): Call<Unit> =
        repository.enabl3Service.markNewFriendsJoined(Enabl3.apiKey)
}
