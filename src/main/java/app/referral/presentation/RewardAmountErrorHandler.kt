/*
 * Shows the GetRewardAmountError state on the referral code screen when fetching the reward amount
 * fails. The exception is not inspected, so all failures lead to the same state.
 */
package app.referral.presentation

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.referral.presentation.model.EnterReferralCodeErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.referral.presentation.model.EnterReferralCodeScreenState

class RewardAmountErrorHandler(private val viewModel: ReferralCodeViewModel) : (DomainException) -> Unit {
    override fun invoke(exception: DomainException) {
        viewModel.updateViewState(
            EnterReferralCodeScreenState.Error(EnterReferralCodeErrorPresentationModel.GetRewardAmountError)
        )
    }
}
