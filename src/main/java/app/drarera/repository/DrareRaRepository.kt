package app.drarera.repository

import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.datasource.model.response.MoonPropertiesDataSourceModel
import io.enabl3.android.enabl3androidsdk.datasource.model.response.MoonSignature
import io.enabl3.android.enabl3androidsdk.drarera.domain.model.MoonPropertiesDomainModel
import io.enabl3.android.enabl3androidsdk.drarera.domain.model.MoonSignatureDomainModel
import java.math.BigDecimal

/**
 * Card deposits through DrareRa: the backend gives the widget's properties and signs its URL; the
 * widget itself is driven through the data source.
 */
interface DrareRaRepository {
    /**
     * Each call returns a NetworkResult, so callers check it for success or failure.
     */
    fun fetchDrareRaProperties(): NetworkResult<MoonPropertiesDataSourceModel>

    fun signDrareRaUrl(url: String): NetworkResult<MoonSignature>

    /**
     * Call this before getSignatureUrl; the URL to sign depends on these properties and the
     * amount.
     */
    fun setMoonProperties(properties: MoonPropertiesDomainModel, amount: BigDecimal)

    fun getSignatureUrl(): String

    /**
     * Takes the signature returned by signDrareRaUrl for the URL from getSignatureUrl.
     */
    fun showDrareRa(signature: MoonSignatureDomainModel)
}
