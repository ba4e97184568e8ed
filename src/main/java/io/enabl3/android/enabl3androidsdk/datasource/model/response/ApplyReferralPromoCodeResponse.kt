/*
 * Gson maps a referral promo code reply onto a transaction id and an optional reward amount.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ApplyReferralPromoCodeResponse(
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("referralCode")
    val rewardAmount: BigDecimal?
)
