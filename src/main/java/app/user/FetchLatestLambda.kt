package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3

/**
 * Calls the first-visit endpoint, which returns a last login time entity.
 */
internal class FetchLatestLambda(
    private val repository: UserRepositoryImpl
) : () -> Response<LastLoginTimeEntity> {
    override fun invoke(): Response<LastLoginTimeEntity> =
        repository.enabl3Service.getFirstVisit(Enabl3.apiKey)
}
