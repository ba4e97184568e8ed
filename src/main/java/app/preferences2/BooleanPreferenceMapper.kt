package app.preferences2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each DataStore snapshot to the web3Selected value and reports false while the key is unset.
 */
internal class BooleanPreferenceMapper(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val mapped = run {
        val prefs = value
        prefs[PreferenceKeys.web3Selected] ?: false
        }
        return this.downstream.emit(value = mapped)
    }
}
