/*
 * Stores the given set of strings under the enabledFeatures preference key within a DataStore
 * edit.
 */
package app.preferences2

import androidx.datastore.preferences.core.MutablePreferences

internal class SetStringSetPreference(
    private val values: Set<String>,
) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        prefs[PreferenceKeys.enabledFeatures] = this.values
    }
}
