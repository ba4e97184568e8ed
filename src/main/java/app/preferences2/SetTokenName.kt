/*
 * Holds a token name and writes it under the tokenName key when invoked as an edit transform.
 */
package app.preferences2

import androidx.datastore.preferences.core.MutablePreferences

class SetTokenName(val value: String) : suspend (MutablePreferences) -> Unit{
    override suspend operator fun invoke(it: MutablePreferences) {
        it[PreferenceKeys.tokenName] = value
    }
}
