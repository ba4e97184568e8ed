package app.preferences2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import io.enabl3.android.enabl3androidsdk.main.domain.model.AppColorsDomainModel

/**
 * All the wrappers share the single dataStore.data flow. Each reads its own keys from the same
 * snapshots.
 */
internal class PreferencesRepository(
    private val dataStore: DataStore<Preferences>,
)  {
    private val firstVisitFlow: SettingFlow

    private val userIdFlow: ThemeFlow

    private val unreadNotificationsFlow: InviteBonusFlow

    private val appTextsFlow: TokenFlow

    private val widgetThemeFlow: MappedFlow

    private val colorsFlow: DistinctFlow

    private val themeFlow: ConvertedFlow

    private val notificationsFlow: ExtractedFlow

    /**
     * This runs after the constructor property is set, so dataStore is available here.
     */
    init {
        this.firstVisitFlow = SettingFlow(this.dataStore.data)
        this.userIdFlow = ThemeFlow(this.dataStore.data)
        // data flow read without keeping a wrapper for it
        this.dataStore.data
        this.unreadNotificationsFlow = InviteBonusFlow(this.dataStore.data)
        this.appTextsFlow = TokenFlow(this.dataStore.data)
        this.widgetThemeFlow = MappedFlow(this.dataStore.data)
        this.colorsFlow = DistinctFlow(this.dataStore.data)
        // data flow read without keeping a wrapper for it
        this.dataStore.data
        this.themeFlow = ConvertedFlow(this.dataStore.data)
        this.notificationsFlow = ExtractedFlow(this.dataStore.data)
    }

    final fun getAppTextsFlow() = appTextsFlow

    final fun getColorsFlow() = colorsFlow

    final fun getFirstVisitFlow() = firstVisitFlow

    final fun getNotificationsFlow() = notificationsFlow

    final fun getThemeFlow() = themeFlow

    final fun getUnreadNotificationsFlow() = unreadNotificationsFlow

    final fun getUserIdFlow() = userIdFlow

    /**
     * The edit applies SetColorsPreference in one atomic DataStore transaction.
     */
    suspend fun saveColors(colors: AppColorsDomainModel) {
        val setColors = SetColorsPreference(colors)
        this.dataStore.edit { prefs ->
        setColors.invoke(prefs)
        }
    }
}
