/*
 * Starts a redeem when the payment-method state is Loaded. It launches the processing-state
 * update, then runs the redeem use case with the reward id, the state's amount and its selected
 * wallet type. Results go to handlers bound to the same view model.
 */
package redeem.details

import androidx.compose.runtime.MutableState
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.DoRedeemRequest
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodScreenState
import kotlinx.coroutines.launch
import redeem.paymentmethod.DomainErrorHandler
import redeem.paymentmethod.ProcessingStateUpdater
import redeem.paymentmethod.RedeemResultHandler
import redeem.ui.RedeemDetailsScreenDependencies

class RedeemAction(
    private val screenState: MutableState<PaymentMethodScreenState?>,
    private val owner: RedeemDetailsScreenDependencies,
    private val rewardId: String,
) : () -> Unit {
    override fun invoke() {
        val state = screenState.value as PaymentMethodScreenState.Loaded?
        if (state != null) {
            val vm = owner.viewModel
            // The update is launched, not awaited, so it may still be running when the use case
            // call begins.
            vm.viewModelScope.launch { ProcessingStateUpdater(vm)() }
            vm.invoke(
                useCase = vm.doRedeemUseCase,
                input = DoRedeemRequest(
                    rewardId = rewardId,
                    amount = state.redeemAmount,
                    walletType = state.selectedWalletType
                ),
                successHandler = RedeemResultHandler(vm),
                errorHandler = DomainErrorHandler(vm)
            )
        }
    }
}
