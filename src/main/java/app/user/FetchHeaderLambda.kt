package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3

/**
 * Deferred fetch of user info, using the API key current at call time.
 */
internal class FetchHeaderLambda(
    private val repository: UserRepositoryImpl
) : () -> Response<UserBackendEntityResponse> {
    override fun invoke(): Response<UserBackendEntityResponse> =
        repository.enabl3Service.getUserInfo(Enabl3.apiKey)
}
