/*
 * Puts the fetched reward amount into the Success state. toInt drops any fraction, so 2.9 shows as
 * 2.
 */
package app.referral.presentation

import io.enabl3.android.enabl3androidsdk.referral.presentation.model.EnterReferralCodeScreenState

class RewardAmountHandler(private val viewModel: ReferralCodeViewModel) : (Number) -> Unit {
    override fun invoke(amount: Number) {
        viewModel.updateViewState(EnterReferralCodeScreenState.Success(amount.toInt()))
    }
}
