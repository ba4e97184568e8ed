/*
 * Gathers the main screen data in the background: balance, missions and rewards are requested
 * concurrently through the use case executor, then awaited in that order. A null balance, missions
 * or rewards result, or a non-success missions result, turns into an Error model, while a
 * non-success balance falls back to zeros. Rewards are saved in full before a Loaded model is
 * built from the balance, missions and first two rewards.
 */
package app.mainscreen

import app.domain.factories.GetMissionsUseCase
import app.redeem2.FetchRewardsUseCase
import app.redeem2.SaveRewardsUseCase
import app.wallet.usecase2.RefreshUserUseCase
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.common.domain.exception.GetBalanceException
import io.enabl3.android.enabl3androidsdk.common.domain.model.BalanceDomainModel
import io.enabl3.android.enabl3androidsdk.main.domain.model.RefreshMainScreenDomainModel
import io.enabl3.android.enabl3androidsdk.missions.domain.exception.NoMissionsException
import io.enabl3.android.enabl3androidsdk.missions.domain.model.GetMissionsDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.domain.exception.NoRedeemException
import java.math.BigDecimal
import timber.log.Timber

class RefreshMainScreenDataUseCase(private val getMissionsUseCase: GetMissionsUseCase,
                                   private val getRedeemUseCase: FetchRewardsUseCase,
                                   private val saveRedeemsUseCase: SaveRewardsUseCase,
                                   private val getSelectedBalanceUseCase: RefreshUserUseCase,
                                   private val useCaseExecutor: UseCaseExecutor,
                                   coroutineContextProvider: CoroutineContextProvider) :
    BackgroundExecutingUseCase<Unit, RefreshMainScreenDomainModel>(coroutineContextProvider) {

    override suspend fun executeInBackground(params: Unit): RefreshMainScreenDomainModel {
        // All three tasks start before any await, so they run concurrently; the awaits below only
        // collect their results.
        val balanceModel = useCaseExecutor
            .executeAsync(getSelectedBalanceUseCase, Unit)
        val getMissionsModel = useCaseExecutor
            .executeAsync(getMissionsUseCase, 3)
        val redeemModelDeferred = useCaseExecutor.executeAsync(getRedeemUseCase, Unit)

        val selectedBalanceDomainModel = balanceModel.await()
        // A null result ends the refresh with a balance error; any non-success balance is logged
        // and shown as zero amount and zero on-hold.
        val selectedBalance = if (selectedBalanceDomainModel == null) {
            return RefreshMainScreenDomainModel.Error(GetBalanceException())
        } else if (selectedBalanceDomainModel is BalanceDomainModel.Success) {
            Pair(selectedBalanceDomainModel.amount, selectedBalanceDomainModel.amountOnHold)
        } else {
            Timber.tag("RefreshMainScreenDataUseCase").e("Error getting balance")
            Pair(BigDecimal.ZERO, BigDecimal.ZERO)
        }

        // Awaited only after a usable balance; a null result returns a missions error.
        val getMissionsDomainModel = getMissionsModel.await()
            ?: return RefreshMainScreenDomainModel.Error(NoMissionsException())

        val redeemList = redeemModelDeferred.await()
            ?: return RefreshMainScreenDomainModel.Error(NoRedeemException())

        // Saving is awaited so the full reward list is stored before the result is returned.
        useCaseExecutor.executeAsync(saveRedeemsUseCase, redeemList)
            .await()

        return if (getMissionsDomainModel is GetMissionsDomainModel.Success) {
            val missions = getMissionsDomainModel.missions
            Timber.tag("RefreshMainScreenDataUseCase").d("missions: $missions")
            Timber.tag("RefreshMainScreenDataUseCase").d("rewards: $redeemList")
            // Only the first two rewards are shown: five fetched rewards give a Loaded model with
            // the first two, while all five were saved.
            RefreshMainScreenDomainModel.Loaded(
                selectedBalance.first!!,
                selectedBalance.second!!,
                missions,
                redeemList.take(2)
            )
        } else {
            RefreshMainScreenDomainModel.Error(NoMissionsException())
        }
    }
}
