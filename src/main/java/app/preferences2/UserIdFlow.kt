/*
 * Forwards each preferences snapshot to the wrapped String collector as its userId value.
 */
package app.preferences2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserIdFlow(val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset id is sent as an empty string instead of null.
        collector.emit(value[PreferenceKeys.userId] ?: "")
    }
}
