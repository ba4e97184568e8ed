package app.drarera.usecase

import drarera.DrareRaRepositoryImpl

class GetSignatureUrlAction(
  private val useCase: ShowDrareRaUseCase,) {
  /**
   * Requires the repository to be DrareRaRepositoryImpl, otherwise the cast throws.
   */
  suspend operator fun invoke(): String {
    return (useCase.drareRaRepository as DrareRaRepositoryImpl).drareRaDataSource.getUrlForSignature()
  }
}
