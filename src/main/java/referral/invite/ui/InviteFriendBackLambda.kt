/*
 * Callback that passes a back action to the view model of the given dependencies.
 */
package referral.invite.ui

import app.ui.dependencies.InviteFriendScreenDependencies as InviteFriendDependencies

class InviteFriendBackLambda(
    private val holder: InviteFriendDependencies
) : () -> Unit {
    override fun invoke() {
        holder.viewModel.onBackAction()
    }
}
