/*
 * Holds the snapshot of main-screen data: the wallet balances and token exchange rate, the
 * selected wallet type, the enabled features, and the missions and rewards lists with their totals
 * and referral info. The toolbar extension function reads it to build the toolbar state.
 */
package io.enabl3.android.enabl3androidsdk.main.ui.model

import androidx.compose.runtime.Immutable

import io.enabl3.android.enabl3androidsdk.common.domain.model.FeatureType
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel
import io.enabl3.android.enabl3androidsdk.redeem.ui.model.RedeemUiModel

import java.math.BigDecimal

/**
 * Marks instances as never changing after construction, so Compose can skip recomposing readers
 * when an equal instance is passed again.
 */
@Immutable
data class MainScreenDataUiModel(
    val appCheck:                    Boolean,
    val balance:                     BigDecimal,
    val holdBalance:                 BigDecimal,
    val tokenName:                   String,
    val exchangeRate:                BigDecimal,
    val selectedWalletTypeUiModel:   WalletTypeUiModel,
    val enabledFeatures:             List<FeatureType>,
    val missionsList:                List<MissionUiModel>,
    val rewardsList:                 List<RedeemUiModel>,
    val hasWeb3Wallet:               Boolean,
    val showInviteBanner:            Boolean,
    val totalMissionsCount:          Int,
    val totalRedeemCount:            Int,
    val walletAddress:               String,
    val referrerReferralRewardAmount: Int,

)
