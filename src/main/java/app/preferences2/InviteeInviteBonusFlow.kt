/*
 * Forwards each preferences snapshot to the wrapped Int collector as its inviteeInviteBonus value.
 */
package app.preferences2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class InviteeInviteBonusFlow(val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset bonus is reported as 0 rather than null.
        collector.emit(value[PreferenceKeys.inviteeInviteBonus] ?: 0)
    }
}
