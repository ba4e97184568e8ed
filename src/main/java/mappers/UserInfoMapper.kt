/*
 * Turns the response model for user info into the domain model's Success variant, passing each
 * field across under the same name; the mapper keeps no state, so one instance can serve many
 * calls.
 */
package mappers

import io.enabl3.android.enabl3androidsdk.common.domain.model.UserInfoDomainModel
import io.enabl3.android.enabl3androidsdk.datasource.model.response.UserInfoDataSourceModel

class UserInfoMapper {

    /**
     * Field-for-field copy into the Success variant; a missing first-visit date becomes an empty
     * string.
     */
    fun toDomainModel(dataSourceModel: UserInfoDataSourceModel): UserInfoDomainModel.Success {
        // Named arguments tie each value to its parameter, so reordering the Success constructor
        // cannot swap same-typed fields such as the two referral reward amounts.
        return UserInfoDomainModel.Success(
            operatorId = dataSourceModel.operatorId,
            userId = dataSourceModel.userId,
            operatorName = dataSourceModel.operatorName,
            operatorToken = dataSourceModel.operatorToken,
            operatorTokenPrice = dataSourceModel.operatorTokenPrice,
            internalCurrencyName = dataSourceModel.internalCurrencyName,
            internalCurrencyRate = dataSourceModel.internalCurrencyRate,
            language = dataSourceModel.language,
            hasWeb3Wallet = dataSourceModel.hasWeb3Wallet,
            firstVisitDate = dataSourceModel.firstVisitDate.orEmpty(),
            referrerReferralRewardAmount = dataSourceModel.referrerReferralRewardAmount,
            inviteeReferralRewardAmount = dataSourceModel.inviteeReferralRewardAmount,
            hasNewFriendsJoinedByReferral = dataSourceModel.hasNewFriendsJoinedByReferral
        )
    }

}
