/*
 * Builds the data for the main screen in one call by starting nine independent use cases at once
 * through the executor and then awaiting them one by one. Each awaited result is checked in turn,
 * and the first missing or failed value required by the screen ends the call with an Error model.
 * Along the way it writes back to shared state: it sets the selected balance, saves the fetched
 * rewards and the enabled feature set, and marks new referral friends as seen. Only if every check
 * passes does it assemble a Loaded model, with missions and rewards cut down to short preview
 * lists.
 */
package app.mainscreen

import app.domain.factories.GetMissionsUseCase
import app.enabl3.util.DateUtils
import app.hold2.GetActiveHoldingsUseCase
import app.hold2.GetHoldingProgramsUseCase
import app.redeem2.FetchRewardsUseCase
import app.redeem2.SaveRewardsUseCase
import app.referral.usecase.GetUserIdUseCase
import app.domain.UserRepository
import app.store.RepositoryFetchUseCase
import app.user.UserRepositoryImpl
import app.wallet.usecase2.DisabledFlagUseCase
import app.wallet.usecase2.FirstWalletValueUseCase
import app.wallet.usecase2.GetUserFeaturesUseCase
import app.wallet.usecase2.RefreshUserUseCase
import app.wallet.usecase2.SaveFeaturesUseCase
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.common.domain.exception.GetBalanceException
import io.enabl3.android.enabl3androidsdk.common.domain.exception.GetFeaturesException
import io.enabl3.android.enabl3androidsdk.common.domain.exception.GetUserInfoException
import io.enabl3.android.enabl3androidsdk.common.domain.model.BalanceDomainModel
import io.enabl3.android.enabl3androidsdk.common.domain.model.FeatureType
import io.enabl3.android.enabl3androidsdk.common.domain.model.GetUserFeaturesDomainModel
import io.enabl3.android.enabl3androidsdk.common.domain.model.UserInfoDomainModel
import io.enabl3.android.enabl3androidsdk.torrivik.domain.model.WalletInfoDomainModel
import io.enabl3.android.enabl3androidsdk.hold.domain.exception.NoActiveHoldingsException
import io.enabl3.android.enabl3androidsdk.hold.domain.exception.NoHoldingsException
import io.enabl3.android.enabl3androidsdk.main.domain.model.MainScreenDataDomainModel
import io.enabl3.android.enabl3androidsdk.missions.domain.exception.NoMissionsException
import io.enabl3.android.enabl3androidsdk.missions.domain.model.GetMissionsDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.domain.exception.NoRedeemException
import java.math.BigDecimal
import timber.log.Timber

/**
 * The repository and fifteen use cases are passed in. The parent class receives the coroutine
 * context provider and runs executeInBackground with it.
 */
class GetMainScreenDataUseCase(
    private val userRepository: UserRepository,
    private val getUserFeaturesUseCase: GetUserFeaturesUseCase,
    private val getAppCheckUseCase: DisabledFlagUseCase,
    private val getSelectedBalanceUseCase: RefreshUserUseCase,
    private val getUserInfoUseCase: LoadUserUseCase,
    private val getMissionsUseCase: GetMissionsUseCase,
    private val getRedeemUseCase: FetchRewardsUseCase,
    private val saveRedeemsUseCase: SaveRewardsUseCase,
    private val getAvailableHoldsUseCase: GetHoldingProgramsUseCase,
    private val getUserActiveHoldsUseCase: GetActiveHoldingsUseCase,
    private val getWeb3SelectedUseCase: FirstWalletValueUseCase,
    private val useCaseExecutor: UseCaseExecutor,
    private val setEnabledFeaturesUseCase: SaveFeaturesUseCase,
    private val getReferrerReferralRewardAmountUseCase: GetUserIdUseCase,
    private val getWalletInfoUseCase: RepositoryFetchUseCase,
    coroutineContextProvider: CoroutineContextProvider,
) : BackgroundExecutingUseCase<Unit, MainScreenDataDomainModel>(coroutineContextProvider) {
    /**
     * Takes no real input (Unit) and returns either an Error model or a Loaded model.
     */
    override suspend fun executeInBackground(input: Unit): MainScreenDataDomainModel {
        // These nine calls only start work, and nothing is awaited yet, so the fetches run
        // concurrently. The awaits below then pick up the results in a fixed order, so total time
        // follows the slowest fetch rather than the sum of all of them.
        val balanceDeferred = useCaseExecutor.executeAsync(getSelectedBalanceUseCase, Unit)
        val userReferralRewardAmountDeferred = useCaseExecutor.executeAsync(getReferrerReferralRewardAmountUseCase, Unit)
        val appCheckDeferred = useCaseExecutor.executeAsync(getAppCheckUseCase, Unit)
        val userInfoDeferred = useCaseExecutor.executeAsync(getUserInfoUseCase, Unit)
        val getFeaturesDeferred = useCaseExecutor.executeAsync(getUserFeaturesUseCase, Unit)
        // COUNT_MAX (3) is passed as the missions use case's input. Independently, the returned
        // list is later cut to MAIN_LIST_COUNT.
        val missionsDeferred = useCaseExecutor.executeAsync(getMissionsUseCase, COUNT_MAX)
        val redeemDeferred = useCaseExecutor.executeAsync(getRedeemUseCase, Unit)
        val availableHoldsDeferred = useCaseExecutor.executeAsync(getAvailableHoldsUseCase, Unit)
        val userActiveHoldsDeferred = useCaseExecutor.executeAsync(getUserActiveHoldsUseCase, Unit)

        // A null balance result stops everything. A non-null result that is not Success does not
        // stop the call: both amounts stay zero and the screen still loads.
        val balance = balanceDeferred.await() ?: return MainScreenDataDomainModel.Error(GetBalanceException())
        var availableBalance = BigDecimal.ZERO
        var heldBalance = BigDecimal.ZERO
        if (balance is BalanceDomainModel.Success) {
            heldBalance = balance.amountOnHold
            availableBalance = balance.amount
        } else {
            Timber.tag("GetMainScreenDataUseCase").e("Error getting balance")
        }

        // Only a null result is treated as failure here. A non-null value, true or false, is
        // passed through to the Loaded model as is.
        val isAppCheckPassed = appCheckDeferred.await()
            ?: return MainScreenDataDomainModel.Error(GetUserInfoException("App check failed"))

        when(val userInfo = userInfoDeferred.await()) {
            is UserInfoDomainModel.Error -> return MainScreenDataDomainModel.Error(userInfo.exception)
            else -> {
                // Every outcome other than Error is treated as Success from here on.
                userInfo as UserInfoDomainModel.Success
                // This repository update happens before the features result is checked. It
                // therefore takes effect even if the call later returns an Error.
                val isWeb3Enabled = userInfo.hasWeb3Wallet
                (userRepository as UserRepositoryImpl).setSelectedBalance(isWeb3Enabled)

                // Three outcomes are handled. A null result gives GetFeaturesException, an Error
                // result passes on its own exception, and only Success continues.
                when(val getUserFeatures = getFeaturesDeferred.await()) {
                    null -> {
                        return MainScreenDataDomainModel.Error(GetFeaturesException())
                    }
                    is GetUserFeaturesDomainModel.Error -> {
                        return MainScreenDataDomainModel.Error(getUserFeatures.exception)
                    }
                    is GetUserFeaturesDomainModel.Success -> {
                        val features = getUserFeatures.userFeatures
                        // This read starts only now, after features succeeded, rather than with
                        // the initial batch. A null result counts as false.
                        val getWeb3WalletSelectedFromStorage = useCaseExecutor.executeAsync(getWeb3SelectedUseCase, Unit).await() ?: false
                        var wtlAddress = ""
                        // The wallet info is fetched only when the stored flag is true. When the
                        // flag is false, or the result is not Success, wtlAddress keeps its
                        // initial value.
                        if (getWeb3WalletSelectedFromStorage) {
                            val walletInfo = useCaseExecutor.executeAsync(getWalletInfoUseCase, Unit).await()
                            if (walletInfo is WalletInfoDomainModel.Success) {
                                wtlAddress = walletInfo.walletAddress
                            }
                        }

                        val getMissions = missionsDeferred.await()
                        // Any non-Success missions result, including null, becomes
                        // NoMissionsException. The original missions error is not passed on.
                        if (getMissions !is GetMissionsDomainModel.Success) {
                            return MainScreenDataDomainModel.Error(NoMissionsException())
                        }
                        val totalMissions = getMissions.total
                        val missions = getMissions.missions

                        val redeems = redeemDeferred.await()
                        if (redeems == null) {
                            return MainScreenDataDomainModel.Error(NoRedeemException())
                        }
                        // The full rewards list is saved before it is trimmed to
                        // MAIN_REDEEM_LIST_COUNT for display.
                        useCaseExecutor.executeAsync(saveRedeemsUseCase, redeems).await()

                        val holds = availableHoldsDeferred.await()
                        if (holds == null) {
                            return MainScreenDataDomainModel.Error(NoHoldingsException())
                        }

                        val activeHolds = userActiveHoldsDeferred.await()
                        if (activeHolds == null) {
                            return MainScreenDataDomainModel.Error(NoActiveHoldingsException())
                        }

                        // A missing referral amount does not fail the screen and defaults to 0.
                        val referralRewardAmount = userReferralRewardAmountDeferred.await() ?: 0

                        Timber.tag("GetMainScreenDataUseCase").d("features: $features")
                        val enabledFeatures = mutableListOf<FeatureType>()

                        // Each of the four feature codes is looked up with find, which returns the
                        // first entry with that code. If that entry is disabled, the code is
                        // skipped even when a later duplicate is enabled. Codes other than these
                        // four never reach the list. For example, the input [WEB3 on, DEPOSIT off,
                        // CRYPTO_IN_OUT on] yields [WEB3, CRYPTO_IN_OUT], always in this check
                        // order.
                        features.find { it.code == FeatureType.WEB3 }
                            ?.takeIf { it.enabled }
                            ?.code
                            ?.let(enabledFeatures::add)
                        features.find { it.code == FeatureType.DEPOSIT }
                            ?.takeIf { it.enabled }
                            ?.code
                            ?.let(enabledFeatures::add)
                        features.find { it.code == FeatureType.INTERNAL_APP_CURRENCY }
                            ?.takeIf { it.enabled }
                            ?.code
                            ?.let(enabledFeatures::add)
                        features.find { it.code == FeatureType.CRYPTO_IN_OUT }
                            ?.takeIf { it.enabled }
                            ?.code
                            ?.let(enabledFeatures::add)
                        Timber.tag("GetMainScreenDataUseCase").d("enabledFeatures: $enabledFeatures")

                        // The saved value is a Set, while the Loaded model below receives the
                        // ordered list.
                        useCaseExecutor.executeAsync(setEnabledFeaturesUseCase, enabledFeatures.toSet()).await()

                        val isMoreThanTwoWeeks = DateUtils.isOlderThanThreeWeeks(userInfo.firstVisitDate)

                        // showWelcomeBack is true exactly when DateUtils.isOlderThanThreeWeeks
                        // returns false for firstVisitDate.
                        val showWelcomeBack = !isMoreThanTwoWeeks

                        // The repository is marked as seen here. The Loaded model still carries
                        // the flag as it was read, so the current screen sees true.
                        if (userInfo.hasNewFriendsJoinedByReferral) {
                            (userRepository as UserRepositoryImpl).markNewFriendsJoinedSeen()
                        }

                        Timber.tag("GetMainScreenDataUseCase").d("userInfo: $userInfo")
                        Timber.tag("GetMainScreenDataUseCase").d("missions: $missions")
                        Timber.tag("GetMainScreenDataUseCase").d("rewards: $redeems")
                        Timber.tag("GetMainScreenDataUseCase").d("availableHolds: $holds")
                        Timber.tag("GetMainScreenDataUseCase").d("activeHolds: $activeHolds")

                        // For example, with 10 missions (total 10) and 5 rewards, the model gets 3
                        // missions, 2 rewards, totalMissionsCount 10 and totalRedeemCount 5. Holds
                        // and active holds are passed untrimmed.
                        return MainScreenDataDomainModel.Loaded(
                            isAppCheckPassed,
                            getWeb3WalletSelectedFromStorage,
                            availableBalance,
                            heldBalance,
                            userInfo.operatorToken,
                            userInfo.operatorTokenPrice,
                            enabledFeatures,
                            missions.take(MAIN_LIST_COUNT),
                            redeems.take(MAIN_REDEEM_LIST_COUNT),
                            holds,
                            activeHolds,
                            isWeb3Enabled,
                            showWelcomeBack,
                            userInfo.hasNewFriendsJoinedByReferral,
                            totalMissionsCount = totalMissions,
                            totalRedeemCount = redeems.size,
                            referrerReferralRewardAmount = referralRewardAmount,
                            walletAddress = wtlAddress,
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Number of missions kept in the returned model.
         */
        private const val MAIN_LIST_COUNT = 3
        /**
         * Number of rewards kept in the returned model. totalRedeemCount still reports the full
         * list size.
         */
        private const val MAIN_REDEEM_LIST_COUNT = 2
        /**
         * Input given to the missions use case, separate from the trim count above.
         */
        private const val COUNT_MAX = 3
    }
}
