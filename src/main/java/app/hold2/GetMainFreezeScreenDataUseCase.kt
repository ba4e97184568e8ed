/*
 * Gathers everything the hold screen needs in one call: the wallet selection flag, the balance,
 * the token name, the available programs and the user's active holdings. All five requests start
 * before any of them is awaited, so they run at the same time. The results are then split into one
 * welcome program and the general programs, then packed into a Loaded model. An Error model is
 * returned instead when either holdings result is null.
 */
package app.hold2

import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.hold.domain.exception.NoActiveHoldingsException
import io.enabl3.android.enabl3androidsdk.hold.domain.exception.NoHoldingsException
import io.enabl3.android.enabl3androidsdk.hold.domain.model.HoldScreenDataDomainModel
import io.enabl3.android.enabl3androidsdk.hold.domain.model.HoldingProgramType

import app.wallet.usecase2.FirstSettingUseCase
import app.wallet.usecase2.FirstWalletValueUseCase
import app.wallet.usecase2.GetBalanceAmountUseCase
import coroutines.CoroutineContextProvider

import timber.log.Timber

class GetMainFreezeScreenDataUseCase(
    private val getWidgetBalanceUseCase: GetBalanceAmountUseCase,
    private val getTokenNameUseCase: FirstSettingUseCase,
    private val getAvailableHoldsUseCase: GetHoldingProgramsUseCase,
    private val getUserActiveHoldsUseCase: GetActiveHoldingsUseCase,
    private val useCaseExecutor: UseCaseExecutor,
    private val getWeb3SelectedUseCase: FirstWalletValueUseCase,
    coroutineContextProvider: CoroutineContextProvider
    ) : BackgroundExecutingUseCase<Unit, HoldScreenDataDomainModel>(coroutineContextProvider){
    override suspend fun executeInBackground(input: Unit): HoldScreenDataDomainModel {
        val web3SelectedDefferred = getWeb3SelectedUseCase.executeAsync(Unit)
        val balanceDeferred = getWidgetBalanceUseCase.executeAsync(Unit)
        // Both holdings use cases run through useCaseExecutor, whose results can be null. The
        // elvis checks below turn a null result into an error model.
        val availableHoldsDeferred = useCaseExecutor.executeAsync(getAvailableHoldsUseCase, input)
        val activeHoldsDeferred = useCaseExecutor.executeAsync(getUserActiveHoldsUseCase, input)
        val tokenNameDeferred = getTokenNameUseCase.executeAsync(Unit)

        val isSelected = web3SelectedDefferred.await()
        val balance = balanceDeferred.await()
        // The available programs are checked before the active holdings, so when both are null the
        // result carries NoHoldingsException.
        val availableHolds = availableHoldsDeferred.await() ?: return HoldScreenDataDomainModel.Error(
            NoHoldingsException()
        )
        // An empty list is not null, so a user with no active holdings still reaches the Loaded
        // result.
        val activeHolds = activeHoldsDeferred.await() ?: return HoldScreenDataDomainModel.Error(
            NoActiveHoldingsException()
        )
        val tokenName = tokenNameDeferred.await()

        // find returns the first WELCOME program in the order the programs use case sorted them,
        // or null when there is none. That null becomes welcomeStakingAvailable = false.
        val welcomeProgram = availableHolds.find { it.type == HoldingProgramType.WELCOME }

        // Programs whose type is neither WELCOME nor GENERAL end up in neither field, so the
        // screen never receives them.
        val generalPrograms = availableHolds.filter { it.type == HoldingProgramType.GENERAL }

        Timber.tag("GetMainFreezeScreenDataUseCase").d("balance: $balance")
        Timber.tag("GetMainFreezeScreenDataUseCase").d("availableHolds: $availableHolds")
        Timber.tag("GetMainFreezeScreenDataUseCase").d("activeHolds: $activeHolds")

        // The first four arguments are positional, so their order must match the parameter order
        // of Loaded's constructor.
        return HoldScreenDataDomainModel.Loaded(
            balance,
            tokenName,
            generalPrograms,
            activeHolds,
            web3Selected = isSelected,
            welcomeStakingAvailable = welcomeProgram != null,
            welcomeHoldModel = welcomeProgram
        )
    }
}
