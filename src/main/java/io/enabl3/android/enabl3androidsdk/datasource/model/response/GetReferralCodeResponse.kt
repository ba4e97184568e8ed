/*
 * Carries a referral code string, which Gson reads from the value key.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

data class GetReferralCodeResponse(
    val value: String
)
