/*
 * Sends a SetSelectedWalletFailed notification when saving the selected-wallet flag fails. It
 * ignores the exception, leaves the screen state unchanged and triggers no back action.
 */
package createwallet2

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletPresentationNotification

internal class SetSelectedWalletFailedHandler(val viewModel: CreateWalletViewModel): Function1<DomainException, Unit> {
  override fun invoke(p1: DomainException) {
    viewModel.notify(CreateWalletPresentationNotification.SetSelectedWalletFailed())
  }

}
