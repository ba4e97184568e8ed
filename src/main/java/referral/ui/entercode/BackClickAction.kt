/*
 * Turns a back press into a call to onBackAction on the dependencies' view model.
 */
package referral.ui.entercode

import app.ui.dependencies.EnterReferralCodeScreenDependencies as EnterReferralCodeDependencies

class BackClickAction(val viewModel: EnterReferralCodeDependencies) : () -> Unit {
    override fun invoke() {
        viewModel.viewModel.onBackAction()
    }
}
