/*
 * Wraps a loaded reward in the redeem details Loaded state, set through the payment method view
 * model's updateViewState.
 */
package redeem.paymentmethod

import io.enabl3.android.enabl3androidsdk.redeem.domain.model.RedeemDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.RedeemDetailsScreenState

/** When redeem details are loaded: update redeem details screen state to Loaded. */
internal class RedeemDetailsLoadedHandler(
    private val viewModel: PaymentMethodViewModel,
) : (RedeemDomainModel) -> Unit {

    override fun invoke(reward: RedeemDomainModel) {
        // The current payment method state is read when the call is made and stored next to the
        // reward, so the two sets of data travel together.
        viewModel.updateViewState(
            RedeemDetailsScreenState.Loaded(
                reward = reward,
                paymentMethodsScreenState = viewModel.state.value,
            ),
        )
    }
}
