/*
 * Starts loading the selected balance through the view model, and routes success and failure to
 * balance handlers built around that same view model.
 */
package deposit.ui.view

import deposit.BalanceErrorHandler
import deposit.BalanceSuccessHandler
import ui.deposit.DepositScreenDependencies

class DepositLoadLambda(private val host: DepositScreenDependencies) : () -> Unit {
    override fun invoke() {
        host.viewModel.invoke(
            useCase = host.viewModel.getSelectedBalanceUseCase,
            successHandler = BalanceSuccessHandler(host.viewModel),
            errorHandler = BalanceErrorHandler(host.viewModel),
        )
    }
}
