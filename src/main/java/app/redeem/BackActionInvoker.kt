/*
 * Function object that forwards a no-argument call to the view model's onBackAction.
 */
package app.redeem

import redeem.ui.AllRedeemScreenDependencies

class BackActionInvoker(private val viewModelHolder: AllRedeemScreenDependencies) : () -> Unit {
    
    override fun invoke() {
        viewModelHolder.viewModel.onBackAction()
    }
}
