/*
 * Models the main screen as exactly one of three states: loading, failed with a presentation
 * error, or loaded with wallet, balance, feature, mission and reward data.
 */
package io.enabl3.android.enabl3androidsdk.main.presentation.model

import io.enabl3.android.enabl3androidsdk.common.domain.model.FeatureType
import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.RedeemDomainModel
import java.math.BigDecimal

/**
 * Sealed, so a when over its cases can be exhaustive without an else branch.
 */
sealed interface MainViewState {
    data object Loading : MainViewState

    data class Error(
        val error : MainErrorPresentationModel,
    ) : MainViewState

    /**
     * Amounts and the exchange rate use BigDecimal, which avoids binary floating-point rounding;
     * copy can update single fields and keep the rest.
     */
    data class Loaded(
        val appCheck : Boolean,
        val selectedWallet: WalletTypeDomainModel,
        val balance: BigDecimal,
        val holdBalance: BigDecimal,
        val tokenName: String,
        val exchangeRate: BigDecimal,
        val enabledFeatures: List<FeatureType>,
        val missionsList: List<MissionDomainModel>,
        val rewardsList: List<RedeemDomainModel>,
        val hasWeb3Wallet: Boolean,
        val showInviteBanner: Boolean,
        val totalMissionsCount: Int,
        val totalRedeemCount: Int,
        val referrerReferralRewardAmount: Int,
        val walletAddress: String,
    ) : MainViewState
}
