/*
 * Handles a failed wallet creation by restoring the seed-phrase state given at construction and
 * then sending a CreateWalletFailed notification.
 */
package createwallet2

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletPresentationNotification
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletScreenState

internal class CreateWalletFailedHandler(val viewModel: CreateWalletViewModel, private val seedPhrase : CreateWalletScreenState.SeedPhrase): Function1<DomainException, Unit> {
  override fun invoke(p1: DomainException) {
    viewModel.updateViewState(seedPhrase)
    // The reason is null here, unlike CreateWalletResultHandler's error branch, which passes the
    // exception text.
    viewModel.notify(CreateWalletPresentationNotification.CreateWalletFailed(reason = null))
  }

}
