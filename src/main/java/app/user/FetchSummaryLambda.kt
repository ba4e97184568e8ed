/*
 * Turns the markFirstVisit request into a no-argument function whose Call result is typed Unit.
 */
package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3
import retrofit2.Call

internal class FetchSummaryLambda(
    private val repository: UserRepositoryImpl
) : () -> Call<Unit> {
    override fun invoke(): Call<Unit> =
        repository.enabl3Service.markFirstVisit(Enabl3.apiKey)
}
