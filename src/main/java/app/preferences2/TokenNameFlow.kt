/*
 * Forwards each preferences snapshot to the wrapped String collector as its tokenName value.
 */
package app.preferences2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TokenNameFlow(val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset name is sent as an empty string instead of null.
        collector.emit(value[PreferenceKeys.tokenName] ?: "")
    }
}
