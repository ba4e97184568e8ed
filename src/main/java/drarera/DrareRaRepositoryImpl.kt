package drarera

import app.drarera.datasource.DrareRaDataSource
import app.drarera.repository.DrareRaRepository
import app.network.Enabl3Api
import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.datasource.model.handleApi
import io.enabl3.android.enabl3androidsdk.datasource.model.response.MoonPropertiesDataSourceModel
import io.enabl3.android.enabl3androidsdk.datasource.model.response.MoonSignature
import io.enabl3.android.enabl3androidsdk.drarera.domain.model.MoonPropertiesDomainModel
import io.enabl3.android.enabl3androidsdk.drarera.domain.model.MoonSignatureDomainModel
import java.math.BigDecimal

/**
 * Exposes the API and data source as public properties, so FetchDrareRaProperties and
 * SignDrareRaUrl can reach the API through it.
 */
class DrareRaRepositoryImpl(
    val enabl3Service: Enabl3Api,
    val drareRaDataSource: DrareRaDataSource
) : DrareRaRepository {

    override fun fetchDrareRaProperties(): NetworkResult<MoonPropertiesDataSourceModel> =
        handleApi { FetchDrareRaProperties(this)() }

    override fun signDrareRaUrl(url: String): NetworkResult<MoonSignature> =
        handleApi { SignDrareRaUrl(this, url)() }

    /**
     * Throws ClassCastException unless properties is Loaded; ShowDrareRaUseCase stops on an Error
     * before calling this.
     */
    override fun setMoonProperties(properties: MoonPropertiesDomainModel, amount: BigDecimal) {
        val loaded = properties as MoonPropertiesDomainModel.Loaded
        drareRaDataSource.updateConfiguration(
            environment = loaded.environment,
            apiKey = loaded.apiKey,
            currencyCode = loaded.currencyCode,
            walletAddress = loaded.walletAddress,
            amount = amount
        )
    }

    override fun getSignatureUrl(): String = drareRaDataSource.getUrlForSignature()

    /**
     * The signature is stored before the widget is shown, so it opens already signed.
     */
    override fun showDrareRa(signature: MoonSignatureDomainModel) {
        drareRaDataSource.updateSignature((signature as MoonSignatureDomainModel.Loaded).signature)
        drareRaDataSource.showDrareRa()
    }
}
