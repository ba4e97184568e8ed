/*
 * Builds, without executing, the DrareRa properties Call, authenticated with Enabl3.apiKey.
 */
package drarera

import io.enabl3.android.enabl3androidsdk.Enabl3

class FetchDrareRaProperties(private val repository: DrareRaRepositoryImpl) {

    operator fun invoke() = repository.enabl3Service.getDrareRaProperties(Enabl3.apiKey)
}
