/*
 * Provides one shared Preferences DataStore named enabl3_preferences, reachable from any Context.
 */
package app.preferences2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "enabl3_preferences")
