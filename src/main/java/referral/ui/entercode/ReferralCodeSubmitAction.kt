/*
 * Submits the entered code by calling the view model with its invitee reward amount use case and a
 * success and an error handler.
 */
package referral.ui.entercode

import app.referral.presentation.RewardAmountErrorHandler
import app.referral.presentation.RewardAmountHandler
import app.ui.dependencies.EnterReferralCodeScreenDependencies as EnterReferralCodeDependencies

class ReferralCodeSubmitAction(val viewModel: EnterReferralCodeDependencies) : () -> Unit {
    override fun invoke() {
        with(viewModel.viewModel) {
            // Both handlers receive the view model itself, so the outcome goes back to it.
            invoke(getInviteeReferralRewardAmountUseCase, RewardAmountHandler(this), RewardAmountErrorHandler(this))
        }
    }
}
