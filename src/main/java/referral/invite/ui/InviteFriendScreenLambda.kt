package referral.invite.ui

import androidx.compose.runtime.Composer
import app.ui.widget.useNodes
import app.ui.dependencies.InviteFriendScreenDependencies as InviteFriendDependencies

class InviteFriendScreenLambda(
    private val holder: InviteFriendDependencies,
    private val flags: Int
) : (Composer, Int) -> Unit {
    /**
     * Runs the screen with this composer; the changed flags are left to the compiler.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.useNodes {
        holder.InviteFriendScreen()
    }
}
