package referral.invite.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.dependencies.InviteFriendDependencies

class InviteFriendScreenLambda(
    private val holder: InviteFriendDependencies,
    private val flags: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored; the captured flags, with bit 1 set, are used instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        InviteFriendScreen(holder, composer, updateChangedFlags(flags or 1))
    }
}
