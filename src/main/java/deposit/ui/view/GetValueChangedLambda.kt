/*
 * Handles an edited receive amount by asking the view model to compute the matching pay value from
 * that amount and the loaded exchange rate.
 */
package deposit.ui.view

import androidx.compose.runtime.MutableState
import app.notifications.LoadedState
import deposit.DepositErrorNotifier
import deposit.PayValueChangedHandler
import ui.deposit.DepositScreenDependencies

class GetValueChangedLambda(
    private val stateHolder: MutableState<LoadedState?>,
    private val host: DepositScreenDependencies,
) : (String) -> Unit {
    override fun invoke(newAmount: String) {
        // Without a loaded state there is no exchange rate, so the edit is ignored. The state is
        // also handed to the success handler together with the new amount.
        stateHolder.value?.let {
            host.viewModel.invoke(
                useCase = host.viewModel.getCalculatedDepositPayValueUseCase,
                input = Pair(newAmount, it.exchangeRate),
                successHandler = PayValueChangedHandler(
                    host.viewModel,
                    it,
                    newAmount,
                ),
                errorHandler = DepositErrorNotifier(host.viewModel),
            )
        }
    }
}
