/*
 * Holds a user's profile as parsed from JSON: operator and user ids, the operator token and its
 * price, language, and wallet and referral details. Each @SerializedName fixes the JSON key, so
 * renaming a property leaves parsing unchanged.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class UserInfoDataSourceModel(
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("operatorName")
    val operatorName: String,
    @SerializedName("operatorToken")
    val operatorToken: String,
    @SerializedName("operatorTokenPrice")
    val operatorTokenPrice: BigDecimal,
    @SerializedName("internalCurrencyName")
    val internalCurrencyName: String?,
    @SerializedName("internalCurrencyRate")
    val internalCurrencyRate: BigDecimal?,
    @SerializedName("language")
    val language: String,
    @SerializedName("hasWeb3Wallet")
    val hasWeb3Wallet: Boolean,
    @SerializedName("firstVisitDate")
    val firstVisitDate: String?,
    @SerializedName("referrerReferralRewardAmount")
    val referrerReferralRewardAmount: BigDecimal?,
    @SerializedName("inviteeReferralRewardAmount")
    val inviteeReferralRewardAmount: BigDecimal?,
    @SerializedName("hasNewFriendsJoinedByReferral")
    val hasNewFriendsJoinedByReferral: Boolean
)
