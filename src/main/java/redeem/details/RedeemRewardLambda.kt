/*
 * Asks the view model to load one reward by id, routing the result to loaded and error handlers
 * bound to that same view model.
 */
package redeem.details

import redeem.paymentmethod.RedeemDetailsErrorHandler
import redeem.paymentmethod.RedeemDetailsLoadedHandler

import redeem.ui.RedeemDetailsScreenDependencies

public class RedeemRewardLambda(private val holder: RedeemDetailsScreenDependencies, private val rewardId: String?) : () -> Unit {
    override fun invoke() {
        with(holder.viewModel) {
            invoke(
                getRedeemByIdUseCase,
                rewardId ?: "",
                RedeemDetailsLoadedHandler(this),
                RedeemDetailsErrorHandler(this)
            )
        }
    }
}
