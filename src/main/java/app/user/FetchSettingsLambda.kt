package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3

/**
 * Deferred fetch of the feature settings, using the API key current at call time.
 */
internal class FetchSettingsLambda(
    private val repository: UserRepositoryImpl
) : () -> Response<FeaturesBackendEntity> {
    override fun invoke(): Response<FeaturesBackendEntity> =
        repository.enabl3Service.getFeatures(Enabl3.apiKey)
}
