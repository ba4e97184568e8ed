package app.user

/**
 * Requests translations for the locale in a fixed format. Unlike its siblings, it sends no API
 * key.
 */
internal class FetchByFormatLambda(
    private val repository: UserRepositoryImpl,
    private val locale: String
) : () -> Response<TranslationsBackendEntityResponse> {
    override fun invoke(): Response<TranslationsBackendEntityResponse> =
        repository.enabl3Service.getTranslations(locale = locale, format = "SIMPLE_JSON")
}
