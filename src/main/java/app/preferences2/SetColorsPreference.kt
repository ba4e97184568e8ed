/*
 * Copies the six colour fields of one AppColorsDomainModel into mutable preferences. Its shape, a
 * suspend function over MutablePreferences, matches the transform DataStore's edit takes, so all
 * six keys are written in a single edit.
 */
package app.preferences2

import androidx.datastore.preferences.core.MutablePreferences
import io.enabl3.android.enabl3androidsdk.main.domain.model.AppColorsDomainModel

class SetColorsPreference(val colors: AppColorsDomainModel) : suspend (MutablePreferences) -> Unit{
    override suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[PreferenceKeys.mainColor] = colors.mainColor
        prefs[PreferenceKeys.textColor] = colors.textColor
        // The model's textButtonColor field is stored under the textColorButton key; the two names
        // differ.
        prefs[PreferenceKeys.textColorButton] = colors.textButtonColor

        prefs[PreferenceKeys.themeBackgroundColor] = colors.backgroundColor
        prefs[PreferenceKeys.themeBlockBackgroundColor] = colors.blockBackgroundColor
        prefs[PreferenceKeys.themeBlockInnerBackgroundColor] = colors.blockInnerBackgroundColor
    }
}
