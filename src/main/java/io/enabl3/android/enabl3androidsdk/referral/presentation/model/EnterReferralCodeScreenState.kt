/*
 * Screen state for entering a referral code. The screen is either loading, showing a loaded reward
 * amount, or showing a typed error.
 */
package io.enabl3.android.enabl3androidsdk.referral.presentation.model

sealed class EnterReferralCodeScreenState {
    data object Loading : EnterReferralCodeScreenState()

    data class Success(
        val rewardAmount: Int,
    ) : EnterReferralCodeScreenState()

    data class Error(
        val error: EnterReferralCodeErrorPresentationModel,
    ) : EnterReferralCodeScreenState()
}
