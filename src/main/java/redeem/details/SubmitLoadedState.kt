/*
 * Advances to the wallet-selection step. When the shared state is Loaded, it launches
 * SelectWalletStepUpdate with that state and the view model in the view model's scope; a null
 * state does nothing.
 */
package redeem.details

import androidx.compose.runtime.MutableState
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodScreenState
import kotlinx.coroutines.launch
import redeem.paymentmethod.SelectWalletStepUpdate
import redeem.ui.RedeemDetailsScreenDependencies

class SubmitLoadedState(
    private val screenState: MutableState<PaymentMethodScreenState?>,
    private val owner: RedeemDetailsScreenDependencies,
) : () -> Unit {
    override fun invoke() {
        val state = screenState.value as PaymentMethodScreenState.Loaded?
        if (state != null) {
            val vm = owner.viewModel
            vm.viewModelScope.launch { SelectWalletStepUpdate(state, vm)() }
        }
    }
}
