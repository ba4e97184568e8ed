/*
 * Forwards each text change from the code field to the view model by launching SetCodeCoroutine in
 * that view model's scope.
 */
package referral.ui.entercode

import app.referral.presentation.SetCodeCoroutine
import app.ui.dependencies.EnterReferralCodeScreenDependencies as EnterReferralCodeDependencies
import kotlinx.coroutines.launch

class PromoCodeInputChangedAction(val viewModel: EnterReferralCodeDependencies) : (String) -> Unit {
    override fun invoke(value: String) {
        with(viewModel.viewModel) {
            // this@with is the view model, and each change launches its own coroutine.
            viewModelScope.launch { SetCodeCoroutine(this@with, value)() }
        }
    }
}
