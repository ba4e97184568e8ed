/*
 * Writes the given string to the DataStore under the apiKey key, overwriting any earlier value,
 * and suspends until the edit finishes.
 */
package app.preferences

import android.content.Context
import androidx.datastore.preferences.core.edit

import app.preferences2.PreferenceKeys
import app.preferences2.dataStore

suspend fun Context.savePreferenceValue(value: String) {
    dataStore.edit { preferences ->
        preferences[PreferenceKeys.apiKey] = value
    }
}
