/*
 * Sets the wallet-selection step by emitting a copy of the given Loaded snapshot; state changes
 * made after that snapshot are overwritten.
 */
package redeem.paymentmethod

import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodScreenState
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodStep

class SelectWalletStepUpdate(
  private val loaded: PaymentMethodScreenState.Loaded,
  private val viewModel: PaymentMethodViewModel
) {
  suspend operator fun invoke() {
    viewModel.state.emit(
      loaded.copy(step = PaymentMethodStep.SelectWallet)
    )
  }
}
