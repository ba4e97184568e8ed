/*
 * Writes the given Boolean to the hasWeb3Wallet preference when passed to a DataStore edit.
 */
package app.preferences2

import androidx.datastore.preferences.core.MutablePreferences

internal class SetBooleanPreference(
    private val value: Boolean,
) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        prefs[PreferenceKeys.hasWeb3Wallet] = this.value
    }
}
