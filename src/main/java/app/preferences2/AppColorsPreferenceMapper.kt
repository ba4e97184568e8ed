/*
 * Turns each DataStore Preferences snapshot into an AppColorsDomainModel and passes it on to the
 * downstream collector.
 */
package app.preferences2

import androidx.datastore.preferences.core.Preferences
import io.enabl3.android.enabl3androidsdk.main.domain.model.AppColorsDomainModel
import kotlinx.coroutines.flow.FlowCollector

internal class AppColorsPreferenceMapper(
    private val downstream: FlowCollector<AppColorsDomainModel>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val mapped = run {
        val prefs = value
        // Each of the first six colors falls back to a fixed default when its key is unset, and
        // the last two are always fixed rather than read from storage.
        AppColorsDomainModel(
            prefs[PreferenceKeys.mainColor] ?: "#ffca42",
            prefs[PreferenceKeys.textColor] ?: "#ffffff",
            prefs[PreferenceKeys.textColorButton] ?: "#ffffff",
            prefs[PreferenceKeys.themeBackgroundColor] ?: "#131313",
            prefs[PreferenceKeys.themeBlockBackgroundColor] ?: "#202020",
            prefs[PreferenceKeys.themeBlockInnerBackgroundColor] ?: "#353535",
            "#E53935",
            "#43A047",
        )
        }
        return this.downstream.emit(value = mapped)
    }
}
