/*
 * Fetches the DrareRa properties from the repository and turns the network result into a
 * MoonPropertiesDomainModel: a Loaded model carrying environment, API key, currency code and
 * wallet address, or an Error wrapping a GetPropertiesException.
 */
package app.drarera.usecase

import app.drarera.repository.DrareRaRepository
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.drarera.domain.exception.GetPropertiesException
import io.enabl3.android.enabl3androidsdk.drarera.domain.model.MoonPropertiesDomainModel

class GetMoonPropertiesUseCase(
  private val drareRaRepository: DrareRaRepository,
  coroutineContextProvider: CoroutineContextProvider,
) : BackgroundExecutingUseCase<Unit, MoonPropertiesDomainModel>(coroutineContextProvider) {

  /**
   * Input is Unit because the fetch takes no parameters.
   */
  override suspend fun executeInBackground(input: Unit): MoonPropertiesDomainModel {
    // The when is an expression with no else, so it must cover every NetworkResult case; failures
    // are returned as Error rather than thrown, a body-less success counts as an error with the
    // message No data, and an exception's message may be null.
    return when (val result = drareRaRepository.fetchDrareRaProperties()) {
      is NetworkResult.Success -> MoonPropertiesDomainModel.Loaded(
        environment = result.data.environment,
        apiKey = result.data.apiKey,
        currencyCode = result.data.currencyCode,
        walletAddress = result.data.walletAddress
      )
      is NetworkResult.Error -> MoonPropertiesDomainModel.Error(
        GetPropertiesException(result.message)
      )
      is NetworkResult.Exception -> MoonPropertiesDomainModel.Error(
        GetPropertiesException(result.e.message)
      )
      is NetworkResult.SuccessWithoutBody  ->  MoonPropertiesDomainModel.Error(GetPropertiesException("No data"))
    }
  }
}
