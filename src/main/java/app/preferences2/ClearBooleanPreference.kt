/*
 * Sets the firstLaunch preference to false inside a DataStore edit block.
 */
package app.preferences2

import androidx.datastore.preferences.core.MutablePreferences

internal class ClearBooleanPreference : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        prefs[PreferenceKeys.firstLaunch] = false
    }
}
