/*
 * Converts a loaded payment state into the Loaded screen state of the payment method view model.
 * It merges the reward name and amount given at construction with the wallet data from the result.
 */
package redeem.paymentmethod

import io.enabl3.android.enabl3androidsdk.redeem.domain.model.PaymentStateDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodScreenState
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodStep
import java.math.BigDecimal
import kotlinx.coroutines.launch

/** When payment state is loaded: emit Loaded with step PaymentMethod and state data. */
internal class PaymentStateHandler(
    private val viewModel: PaymentMethodViewModel,
    private val redeemName: String,
    private val redeemAmount: BigDecimal,
) : (PaymentStateDomainModel) -> Unit {

    override fun invoke(result: PaymentStateDomainModel) {
        viewModel.viewModelScope.launch {
            // The step is always set to PaymentMethod, so a load that arrives mid-flow returns the
            // screen to wallet selection. The four wallet fields are copied unchanged from the
            // domain result.
            viewModel.state.value = PaymentMethodScreenState.Loaded(
                step = PaymentMethodStep.PaymentMethod,
                redeemName = redeemName,
                redeemAmount = redeemAmount,
                selectPaymentSourceEnabled = result.selectPaymentSourceEnabled,
                availableWalletsAndBalance = result.availableWalletsAndBalance,
                selectedWalletType = result.selectedWalletType,
                selectedWalletBalance = result.selectedWalletBalance,
            )
        }
    }
}
