/*
 * Builds, without executing, the Call that posts url inside MoonSignatureRequestBody, using
 * Enabl3.apiKey as the token.
 */
package drarera

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.request.MoonSignatureRequestBody

class SignDrareRaUrl(private val repository: DrareRaRepositoryImpl, private val url: String) {

    operator fun invoke() = repository.enabl3Service.signDrareRaUrl(Enabl3.apiKey, MoonSignatureRequestBody(url))
}
