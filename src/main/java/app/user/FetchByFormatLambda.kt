/*
 * Builds a translations request for the stored locale, always in SIMPLE_JSON format and without an
 * API key.
 */
package app.user

import com.google.gson.JsonObject
import retrofit2.Call

internal class FetchByFormatLambda(
    private val repository: UserRepositoryImpl,
    private val locale: String
) : () -> Call<JsonObject> {
    override fun invoke(): Call<JsonObject> =
        repository.enabl3Service.getTranslations(locale = locale, format = "SIMPLE_JSON")
}
