/*
 * Forwards a no-argument callback to the view model's back action when invoked.
 */
package redeem.details

import redeem.ui.RedeemDetailsScreenDependencies

public class BackActionLambda(private val holder: RedeemDetailsScreenDependencies) : () -> Unit {
    override fun invoke() { holder.viewModel.onBackAction() }
}
