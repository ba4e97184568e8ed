/*
 * Holds one referrer bonus value and writes it under its preference key when invoked as an edit
 * transform.
 */
package app.preferences2

import androidx.datastore.preferences.core.MutablePreferences

class SetReferrerInviteBonus(val value: Int) : suspend (MutablePreferences) -> Unit{
    override suspend operator fun invoke(it: MutablePreferences) {
        it[PreferenceKeys.referrerInviteBonus] = value
    }
}
