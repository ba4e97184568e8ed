/*
 * Error kinds for the invite-friend screen, keeping a failed referral code apart from a failed
 * reward amount.
 */
package io.enabl3.android.enabl3androidsdk.referral.presentation.model

sealed class InviteFriendErrorPresentationModel {
    data object GetReferralCodeError : InviteFriendErrorPresentationModel()

    data object GetRewardAmountError : InviteFriendErrorPresentationModel()
}
