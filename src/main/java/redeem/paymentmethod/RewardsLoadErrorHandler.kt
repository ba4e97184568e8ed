/*
 * Turns a failed rewards load into the Error state of the all-rewards view model and keeps the
 * exception's message for display.
 */
package redeem.paymentmethod

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.common.presentation.model.SimpleErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.AllRedeemScreenState

/** When rewards load fails: update screen state to Error with message. */
internal class RewardsLoadErrorHandler(
    private val viewModel: AllRedeemViewModel,
) : (DomainException) -> Unit {

    override fun invoke(e: DomainException) {
        // Unlike the payment error path, this sets the state directly through updateViewState
        // instead of launching a coroutine.
        viewModel.updateViewState(
            AllRedeemScreenState.Error(
                SimpleErrorPresentationModel(
                    message = e.message,
                ),
            ),
        )
    }
}
