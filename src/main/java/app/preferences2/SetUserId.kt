/*
 * Holds a user id and writes it under the userId key when invoked as an edit transform.
 */
package app.preferences2

import androidx.datastore.preferences.core.MutablePreferences

class SetUserId(val value: String) : suspend (MutablePreferences) -> Unit{
    override suspend operator fun invoke(it: MutablePreferences) {
        it[PreferenceKeys.userId] = value
    }
}
