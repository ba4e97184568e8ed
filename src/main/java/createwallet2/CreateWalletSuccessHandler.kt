/*
 * Runs once the selected-wallet flag is saved: it announces successful wallet creation, then
 * triggers the view model's back action.
 */
package createwallet2

import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletPresentationNotification

internal class CreateWalletSuccessHandler(val viewModel: CreateWalletViewModel): Function1<Unit, Unit> {
  override fun invoke(p1: Unit) {
    viewModel.notify(CreateWalletPresentationNotification.CreateWalletSuccess())
    viewModel.onBackAction()
  }

}
