/*
 * Reacts to the outcome of wallet creation. On success it runs setWeb3SelectedUseCase with true
 * through the view model, with CreateWalletSuccessHandler and SetSelectedWalletFailedHandler as
 * callbacks. On error it restores the seed-phrase state and reports the reason.
 */
package createwallet2

import io.enabl3.android.enabl3androidsdk.createwallet.domain.model.CreateWalletDomainModel
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletPresentationNotification
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletScreenState

internal class CreateWalletResultHandler(val viewModel: CreateWalletViewModel, private val seedPhrase : CreateWalletScreenState.SeedPhrase): Function1<CreateWalletDomainModel, Unit> {
  override fun invoke(p1: CreateWalletDomainModel) {
    when (p1) {
      is CreateWalletDomainModel.Success -> {
        viewModel.invoke(viewModel.setWeb3SelectedUseCase,
          true,
          CreateWalletSuccessHandler(viewModel),
          SetSelectedWalletFailedHandler(viewModel))
      }
      is CreateWalletDomainModel.Error -> {
        // Restoring first puts the screen back to the seed-phrase state captured when this handler
        // was built, and only then is the failure announced.
        viewModel.updateViewState(seedPhrase)
        viewModel.notify(CreateWalletPresentationNotification.CreateWalletFailed(reason = p1.exception.text))
      }
    }
  }

}
