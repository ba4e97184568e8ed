/*
 * Starts loading the referral code: the dependencies' view model runs its referral-code use case
 * with success and error handlers that both wrap that same view model.
 */
package referral.invite.ui

import app.referral.presentation.InviteFriendErrorHandler
import app.referral.presentation.InviteFriendSuccessHandler
import app.ui.dependencies.InviteFriendScreenDependencies as InviteFriendDependencies

class InviteFriendInitLambda(
    private val holder: InviteFriendDependencies
) : () -> Unit {
    override fun invoke() {
        with(holder.viewModel) {
            invoke(
                getReferralCodeUseCase,
                InviteFriendSuccessHandler(this),
                InviteFriendErrorHandler(this)
            )
        }
    }
}
