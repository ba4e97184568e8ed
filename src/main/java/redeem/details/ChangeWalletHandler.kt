/*
 * Handles a wallet change on the redeem details screen. When the shared screen state holds a
 * Loaded value, it launches WalletSelectedUpdater in the view model's scope with that state, the
 * chosen wallet and the view model.
 */
package redeem.details

import androidx.compose.runtime.MutableState
import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodScreenState
import kotlinx.coroutines.launch
import redeem.paymentmethod.WalletSelectedUpdater
import redeem.ui.RedeemDetailsScreenDependencies

class ChangeWalletHandler(
    private val screenState: MutableState<PaymentMethodScreenState?>,
    private val owner: RedeemDetailsScreenDependencies,
) : (WalletTypeDomainModel) -> Unit {
    override fun invoke(it: WalletTypeDomainModel) {
        // The cast admits only null or Loaded, and null makes the call a no-op.
        val state = screenState.value as PaymentMethodScreenState.Loaded?
        if (state != null) {
            val vm = owner.viewModel
            vm.viewModelScope.launch { WalletSelectedUpdater(state, it, vm)() }
        }
    }
}
