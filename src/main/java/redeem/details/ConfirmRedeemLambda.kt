/*
 * Starts the redeem flow from the details screen: when the current state is Loaded, it raises the
 * redeeming flag and asks the view model to fetch the payment method state, passing the reward's
 * name and amount to the success handler.
 */
package redeem.details

import androidx.compose.runtime.MutableState

import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.RedeemDetailsScreenState

import redeem.paymentmethod.PaymentErrorHandler
import redeem.paymentmethod.PaymentStateHandler

import redeem.ui.RedeemDetailsScreenDependencies

public class ConfirmRedeemLambda(private val detailsState: MutableState<RedeemDetailsScreenState?>, private val holder: RedeemDetailsScreenDependencies, private val redeemingState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        holder.let { deps ->
            deps.viewModel.let { vm ->
                (detailsState.value as RedeemDetailsScreenState.Loaded?)?.let {
                    // Raised before the request is issued; nothing in this class clears it again.
                    redeemingState.value = true
                    vm.invoke(vm.getPaymentMethodStateUseCase, PaymentStateHandler(vm, it.reward.name, it.reward.amount), PaymentErrorHandler(vm))
                }
            }
        }
    }
}
