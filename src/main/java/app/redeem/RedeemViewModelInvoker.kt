/*
 * Function object that starts the rewards load by calling the view model's invoke with its
 * getRedeemUseCase and fresh success and error handlers that both wrap the same view model.
 */
package app.redeem

import redeem.ui.AllRedeemScreenDependencies
import redeem.paymentmethod.RewardsLoadErrorHandler
import redeem.paymentmethod.RewardsLoadedHandler

class RedeemViewModelInvoker(private val viewModelHolder: AllRedeemScreenDependencies) : () -> Unit {

    override fun invoke() {
        val viewModel = viewModelHolder.viewModel
        viewModel.invoke(
            viewModel.getRedeemUseCase,
            RewardsLoadedHandler(viewModel),
            RewardsLoadErrorHandler(viewModel)
        )
    }
}
