/*
 * Models the invite-friend screen as exactly one of three states: loaded referral data, an error,
 * or loading.
 */
package io.enabl3.android.enabl3androidsdk.referral.presentation.model

sealed class InviteFriendScreenState {
    data class Success(val referralCode: String, val rewardAmount: Int) : InviteFriendScreenState()
    data class Error(val error: InviteFriendErrorPresentationModel) : InviteFriendScreenState()
    data object Loading : InviteFriendScreenState()
}
