/*
 * Lists the error kinds for the enter-referral-code screen; there is only one, a reward-amount
 * failure.
 */
package io.enabl3.android.enabl3androidsdk.referral.presentation.model

sealed class EnterReferralCodeErrorPresentationModel {
    data object GetRewardAmountError : EnterReferralCodeErrorPresentationModel()
}
