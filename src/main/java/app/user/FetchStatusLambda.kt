package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3

/**
 * Deferred fetch of the widget theme, using the API key current at call time.
 */
internal class FetchStatusLambda(
    private val repository: UserRepositoryImpl
) : () -> Response<WidgetThemeBackendEntity> {
    override fun invoke(): Response<WidgetThemeBackendEntity> =
        repository.enabl3Service.getWidgetTheme(Enabl3.apiKey)
}
