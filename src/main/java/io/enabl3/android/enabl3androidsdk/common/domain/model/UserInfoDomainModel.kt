/*
 * Models a user-info lookup as exactly one of two outcomes: Success with operator, token price,
 * language and referral data, or Error wrapping a GetUserInfoException. Callers can match both
 * cases exhaustively with `when`.
 */
package io.enabl3.android.enabl3androidsdk.common.domain.model

import io.enabl3.android.enabl3androidsdk.common.domain.exception.GetUserInfoException
import java.math.BigDecimal

sealed class UserInfoDomainModel {

    data class Success(
        val operatorId: String,
        val userId: String,
        val operatorName: String,
        val operatorToken: String,
        val operatorTokenPrice: BigDecimal,
        val internalCurrencyName: String?,
        val internalCurrencyRate: BigDecimal?,
        val language: String,
        val hasWeb3Wallet: Boolean,
        val firstVisitDate: String,
        val referrerReferralRewardAmount: BigDecimal?,
        val inviteeReferralRewardAmount: BigDecimal?,
        val hasNewFriendsJoinedByReferral: Boolean
    ) : UserInfoDomainModel()

    data class Error(
        val exception: GetUserInfoException
    ) : UserInfoDomainModel()
}
