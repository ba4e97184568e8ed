/*
 * Asks the repository to sign the given string and maps the network result to a
 * MoonSignatureDomainModel: Loaded with the returned signature, or Error wrapping a
 * GetSignatureException.
 */
package app.drarera.usecase

import app.drarera.repository.DrareRaRepository
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.drarera.domain.exception.GetSignatureException
import io.enabl3.android.enabl3androidsdk.drarera.domain.model.MoonSignatureDomainModel

class GetMoonSignatureUseCase(
  private val drareRaRepository: DrareRaRepository,
  coroutineContextProvider: CoroutineContextProvider,
) : BackgroundExecutingUseCase<String, MoonSignatureDomainModel>(coroutineContextProvider) {

  /**
   * The input is handed to signDrareRaUrl unchanged; no check is made on it here.
   */
  override suspend fun executeInBackground(input: String): MoonSignatureDomainModel {
    // Failure cases are returned as Error values instead of thrown, as in
    // GetMoonPropertiesUseCase; SuccessWithoutBody counts as a failure with the message No data.
    return when (val result = drareRaRepository.signDrareRaUrl(input)) {
      is NetworkResult.Success ->  MoonSignatureDomainModel.Loaded(result.data.signature)
      is NetworkResult.Error -> MoonSignatureDomainModel.Error(
        GetSignatureException(result.message)
      )
      is NetworkResult.Exception -> MoonSignatureDomainModel.Error(
        GetSignatureException(result.e.message)
      )
      is NetworkResult.SuccessWithoutBody  ->  MoonSignatureDomainModel.Error(GetSignatureException("No data"))
    }
  }
}
