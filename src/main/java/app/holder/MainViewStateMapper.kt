/*
 * Converts main-screen domain data into a view state. Loaded fields are copied straight across,
 * and errors are routed through MainErrorMapper.
 */
package app.holder

import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import io.enabl3.android.enabl3androidsdk.main.domain.model.MainScreenDataDomainModel
import io.enabl3.android.enabl3androidsdk.main.presentation.model.MainViewState

class MainViewStateMapper(val mainExceptionToPresentationMapper: MainErrorMapper) {

    /**
     * The only derived field is selectedWallet: web3Selected true gives
     * WalletTypeDomainModel.Web3, and false gives Widget. Every other Loaded field passes through
     * unchanged.
     */
    fun toViewState(domainModel: MainScreenDataDomainModel): MainViewState {
        // This when has no else, so the compiler requires Loaded and Error to cover every
        // MainScreenDataDomainModel. A new subtype will not compile until a branch is added here.
        return when (domainModel) {
            is MainScreenDataDomainModel.Loaded -> MainViewState.Loaded(
                appCheck = domainModel.appCheck,
                selectedWallet = if (domainModel.web3Selected) WalletTypeDomainModel.Web3 else WalletTypeDomainModel.Widget,
                balance = domainModel.balance,
                holdBalance = domainModel.holdBalance,
                tokenName = domainModel.tokenName,
                exchangeRate = domainModel.exchangeRate,
                enabledFeatures = domainModel.enabledFeatures,
                missionsList = domainModel.missionsList,
                rewardsList = domainModel.rewardsList,
                hasWeb3Wallet = domainModel.hasWeb3Wallet,
                showInviteBanner = domainModel.showInviteBanner,
                totalMissionsCount = domainModel.totalMissionsCount,
                totalRedeemCount = domainModel.totalRedeemCount,
                referrerReferralRewardAmount = domainModel.referrerReferralRewardAmount,
                walletAddress = domainModel.walletAddress
            )

            is MainScreenDataDomainModel.Error -> MainViewState.Error(
                error = mainExceptionToPresentationMapper.toErrorModel(domainModel.exception)
            )
        }
    }
}
