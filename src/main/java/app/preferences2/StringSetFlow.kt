/*
 * Forwards each preferences snapshot to the wrapped collector as its enabledFeatures string set.
 */
package app.preferences2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class StringSetFlow(val collector: FlowCollector<Set<String>>) :  FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key yields an empty set, so collectors never receive null.
        collector.emit(value[PreferenceKeys.enabledFeatures] ?: setOf())
    }
}
