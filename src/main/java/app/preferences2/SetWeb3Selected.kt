/*
 * Holds a flag and writes it under the web3Selected key when invoked as an edit transform.
 */
package app.preferences2

import androidx.datastore.preferences.core.MutablePreferences

class SetWeb3Selected(val value: Boolean) : suspend (MutablePreferences) -> Unit{
    override suspend operator fun invoke(it: MutablePreferences) {
        it[PreferenceKeys.web3Selected] = value
    }
}
