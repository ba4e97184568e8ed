package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.response.FirstVisitResponse
import retrofit2.Call

/**
 * Calls the first-visit endpoint, which returns whether the user has visited before.
 */
internal class FetchLatestLambda(
    private val repository: UserRepositoryImpl
) : () -> Call<FirstVisitResponse> {
    override fun invoke(): Call<FirstVisitResponse> =
        repository.enabl3Service.getFirstVisit(Enabl3.apiKey)
}
