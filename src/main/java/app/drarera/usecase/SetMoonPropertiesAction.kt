/*
 * Copies the four fields of a loaded properties model, plus an amount, into the DrareRa data
 * source's configuration through the repository held by ShowDrareRaUseCase.
 */
package app.drarera.usecase

import io.enabl3.android.enabl3androidsdk.drarera.domain.model.MoonPropertiesDomainModel
import java.math.BigDecimal
import drarera.DrareRaRepositoryImpl

class SetMoonPropertiesAction(
  private val useCase: ShowDrareRaUseCase,
  private val properties: MoonPropertiesDomainModel,
  private val amount: BigDecimal) {
  /**
   * Throws ClassCastException unless properties is Loaded and the repository is
   * DrareRaRepositoryImpl.
   */
  suspend operator fun invoke() {
    // The local shadows the constructor field, so the rest of invoke reads the Loaded fields
    // directly.
    val properties = properties as MoonPropertiesDomainModel.Loaded
    (useCase.drareRaRepository as DrareRaRepositoryImpl).drareRaDataSource.updateConfiguration(
      environment = properties.environment,
      apiKey = properties.apiKey,
      currencyCode = properties.currencyCode,
      walletAddress = properties.walletAddress,
      amount = amount
    )
  }
}
