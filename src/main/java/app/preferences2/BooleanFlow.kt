/*
 * Forwards each preferences snapshot it receives to the wrapped Boolean collector as its
 * hasWeb3Wallet value.
 */
package app.preferences2

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlow(val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key is sent as false, so collectors never see null.
        collector.emit(value[PreferenceKeys.hasWeb3Wallet] ?: false)
    }
}
