/*
 * Records the chosen wallet type by emitting a copy of the given Loaded snapshot, which overwrites
 * any state that changed after that snapshot was taken.
 */
package redeem.paymentmethod

import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodScreenState

class WalletTypeUpdate(
  private val loaded: PaymentMethodScreenState.Loaded,
  private val walletType: WalletTypeDomainModel,
  private val viewModel: PaymentMethodViewModel,
) {
  suspend operator fun invoke() {
    viewModel.state.emit(
      loaded.copy(selectedWalletType = walletType)
    )
  }
}
