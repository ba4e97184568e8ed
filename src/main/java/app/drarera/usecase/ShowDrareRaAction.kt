package app.drarera.usecase

import io.enabl3.android.enabl3androidsdk.drarera.domain.model.MoonSignatureDomainModel
import drarera.DrareRaRepositoryImpl

class ShowDrareRaAction(
  private val useCase: ShowDrareRaUseCase,
  private val signatureModel: MoonSignatureDomainModel) {
  /**
   * The signature must be stored before showDrareRa runs, so the widget opens already signed.
   */
  suspend operator fun invoke() {
    // Throws ClassCastException unless signatureModel is Loaded.
    val signature = (signatureModel as MoonSignatureDomainModel.Loaded).signature
    (useCase.drareRaRepository as DrareRaRepositoryImpl).drareRaDataSource.updateSignature(signature)
    (useCase.drareRaRepository as DrareRaRepositoryImpl).drareRaDataSource.showDrareRa()
  }
}
