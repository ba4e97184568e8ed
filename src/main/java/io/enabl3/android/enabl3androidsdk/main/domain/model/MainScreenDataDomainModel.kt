/*
 * Represents the main screen's data as one of two outcomes: a Loaded snapshot with balances, token
 * details, feature flags and the mission, reward and holding lists, or an Error that wraps a
 * DomainException.
 */
package io.enabl3.android.enabl3androidsdk.main.domain.model

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.common.domain.model.FeatureType
import io.enabl3.android.enabl3androidsdk.hold.domain.model.ActiveHoldingDomainModel
import io.enabl3.android.enabl3androidsdk.hold.domain.model.HoldingProgramDomainModel
import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.RedeemDomainModel
import java.math.BigDecimal

/**
 * Being sealed, its subclasses must live in this file, so a when expression over Loaded and Error
 * needs no else branch.
 */
sealed class MainScreenDataDomainModel {
    /**
     * The amounts are BigDecimal, so they stay exact decimals. totalMissionsCount and
     * totalRedeemCount are stored apart from the lists, and nothing here ties them to the lists'
     * sizes.
     */
    data class Loaded(
        val appCheck: Boolean,
        val web3Selected: Boolean,
        val balance: BigDecimal,
        val holdBalance: BigDecimal,
        val tokenName: String,
        val exchangeRate: BigDecimal,
        val enabledFeatures: List<FeatureType>,
        val missionsList: List<MissionDomainModel>,
        val rewardsList: List<RedeemDomainModel>,
        val availableHoldsList: List<HoldingProgramDomainModel>,
        val activeHoldsList: List<ActiveHoldingDomainModel>,
        val hasWeb3Wallet: Boolean,
        val showInviteBanner: Boolean,
        val hasNewFriendsJoinedByReferral: Boolean,
        val totalMissionsCount: Int,
        val totalRedeemCount: Int,
        val referrerReferralRewardAmount: Int,
        val walletAddress: String,
    ): MainScreenDataDomainModel()

    /**
     * Holds no partial screen data, only the exception.
     */
    data class Error(val exception: DomainException): MainScreenDataDomainModel()
}
