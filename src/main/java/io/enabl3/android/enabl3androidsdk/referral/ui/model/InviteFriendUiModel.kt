/*
 * Carries the referral code and reward amount, both as strings.
 */
package io.enabl3.android.enabl3androidsdk.referral.ui.model

data class InviteFriendUiModel(val referralCode: String, val rewardAmount: String)
