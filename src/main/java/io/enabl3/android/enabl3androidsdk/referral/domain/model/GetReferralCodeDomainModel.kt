/*
 * Holds the result of fetching a referral code, which is either the code with its integer reward
 * or a wrapped exception.
 */
package io.enabl3.android.enabl3androidsdk.referral.domain.model

import io.enabl3.android.enabl3androidsdk.referral.domain.exception.GetReferralCodeException

/**
 * Because the class is sealed, a when over it only has to cover Success and Error.
 */
sealed class GetReferralCodeDomainModel {
    data class Success(
        val referralCode: String,
        val referralReward: Int,
    ) : GetReferralCodeDomainModel()

    data class Error(
        val exception: GetReferralCodeException,
    ) : GetReferralCodeDomainModel()
}
