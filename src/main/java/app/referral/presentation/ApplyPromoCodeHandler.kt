/*
 * Reacts to the result of applying a promo code. Both outcomes first put the screen back in
 * Success with the captured reward amount. A success then leaves the screen and navigates on,
 * while an error shows a notification.
 */
package app.referral.presentation

import app.navigation.destination.ToggleIndexDestination
import io.enabl3.android.enabl3androidsdk.referral.domain.model.ApplyPromoCodeDomainModel
import io.enabl3.android.enabl3androidsdk.referral.presentation.model.EnterReferralCodePresentationNotification
import io.enabl3.android.enabl3androidsdk.referral.presentation.model.EnterReferralCodeScreenState

class ApplyPromoCodeHandler(
    private val viewModel: ReferralCodeViewModel,
    private val successState: EnterReferralCodeScreenState.Success,
) :
    (ApplyPromoCodeDomainModel) -> Unit {
    override fun invoke(model: ApplyPromoCodeDomainModel) {
        when (model) {
            is ApplyPromoCodeDomainModel.Success -> {
                viewModel.updateViewState(EnterReferralCodeScreenState.Success(successState.rewardAmount))
                // onBackAction runs before navigate, so the back action is issued first and is
                // then followed by ToggleIndexDestination carrying true and the reward amount.
                viewModel.onBackAction()
                viewModel.navigate(ToggleIndexDestination(true, successState.rewardAmount))
            }
            is ApplyPromoCodeDomainModel.Error -> {
                viewModel.updateViewState(EnterReferralCodeScreenState.Success(successState.rewardAmount))
                // The notification text comes from the exception's text field rather than its
                // message, unlike in ApplyPromoCodeErrorHandler.
                viewModel.notify(
                    EnterReferralCodePresentationNotification(
                        false,
                        successState.rewardAmount,
                        model.exception.text
                    )
                )
            }
        }
    }
}
