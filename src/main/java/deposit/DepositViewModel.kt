/*
 * Holds the deposit screen's view state, which starts as InitialViewState. The handlers here push
 * ErrorState or LoadedState into it and send notifications through it. It exposes divide, multiply
 * and refresh-user use cases and hands the executor to BaseViewModel.
 */
package deposit

import app.arithmetic.DivideUseCase
import app.arithmetic.MultiplyUseCase
import app.notifications.InitialViewState
import app.notifications.LoadedState
import app.wallet.usecase2.RefreshUserUseCase
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel

class DepositViewModel(
    val getCalculatedDepositGetValueUseCase: DivideUseCase,
    val getCalculatedDepositPayValueUseCase: MultiplyUseCase,
    val getSelectedBalanceUseCase: RefreshUserUseCase,
    useCaseExecutor: UseCaseExecutor
) : BaseViewModel<Any>(useCaseExecutor) {

    /**
     * Replaces the current view state with the given LoadedState.
     */
    fun updateState(currentState: LoadedState) {
        updateViewState(currentState)
    }

    override fun getInitialViewState(): InitialViewState = InitialViewState
}
