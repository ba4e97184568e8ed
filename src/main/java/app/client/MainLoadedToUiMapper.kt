/*
 * Builds the main-screen UI model from a loaded view state, copying most fields across unchanged.
 * The wallet selection is converted from its domain type to its UI type. Missions are handed to
 * MissionToUiMapper, and rewards are turned into RedeemUiModel entries inline.
 */
package app.client

import app.mission.mapper.MissionToUiMapper
import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import io.enabl3.android.enabl3androidsdk.main.presentation.model.MainViewState
import io.enabl3.android.enabl3androidsdk.main.ui.model.MainScreenDataUiModel
import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.RedeemDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.ui.model.RedeemUiModel

class MainLoadedToUiMapper(
    private val missionDomainToUiMapper: MissionToUiMapper,
) {

    fun toMainScreenData(loadedState: MainViewState.Loaded): MainScreenDataUiModel {
        // Each reward takes its title from name and its type from status. Its amount label is the
        // amount's string form, a space, then the state's tokenName, so an amount printing as 50
        // with token TKN gives "50 TKN". A null imageUrl becomes an empty string.
        return MainScreenDataUiModel(
            appCheck = loadedState.appCheck,
            balance = loadedState.balance,
            holdBalance = loadedState.holdBalance,
            tokenName = loadedState.tokenName,
            exchangeRate = loadedState.exchangeRate,
            selectedWalletTypeUiModel = when (loadedState.selectedWallet) {
                // This when has no else branch and is used as a value, so it must cover every
                // WalletTypeDomainModel value. A new domain wallet type will not compile until a
                // branch is added here.
                WalletTypeDomainModel.Widget -> WalletTypeUiModel.Widget
                WalletTypeDomainModel.Web3 -> WalletTypeUiModel.Web3
            },
            enabledFeatures = loadedState.enabledFeatures,
            missionsList = missionDomainToUiMapper.toUiModels(loadedState.missionsList),
            rewardsList = loadedState.rewardsList.map { redeem: RedeemDomainModel ->
                RedeemUiModel(
                    id = redeem.id,
                    title = redeem.name,
                    description = redeem.description,
                    type = redeem.status,
                    imageUrl = redeem.imageUrl ?: "",
                    rewardAmount = redeem.amount.toString() + " " + loadedState.tokenName
                )
            },
            hasWeb3Wallet = loadedState.hasWeb3Wallet,
            showInviteBanner = loadedState.showInviteBanner,
            totalMissionsCount = loadedState.totalMissionsCount,
            totalRedeemCount = loadedState.totalRedeemCount,
            walletAddress = loadedState.walletAddress,
            referrerReferralRewardAmount = loadedState.referrerReferralRewardAmount
        )
    }
}
