package app.preferences2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import io.enabl3.android.enabl3androidsdk.main.domain.model.AppColorsDomainModel

/**
 * All the wrappers share the single dataStore.data flow. Each reads its own keys from the same
 * snapshots.
 */
class PreferencesRepository(
    val dataStore: DataStore<Preferences>,
)  {
    val firstVisitFlow: SettingFlow

    private val userIdFlow: ThemeFlow

    private val unreadNotificationsFlow: InviteBonusFlow

    private val appTextsFlow: TokenFlow

    val widgetThemeFlow: MappedFlow

    val colorsFlow: DistinctFlow

    val themeFlow: ConvertedFlow

    val notificationsFlow: ExtractedFlow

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

    final fun getUnreadNotificationsFlow() = unreadNotificationsFlow

    final fun getUserIdFlow() = userIdFlow

    /** The stored widget colours, as themeFlow. */
    val userFlow get() = themeFlow

    /** The referrer's invite bonus. */
    val savedIdFlow get() = appTextsFlow

    /** The invitee's invite bonus. */
    val savedRewardFlow get() = unreadNotificationsFlow

    /** The web3Selected flag, as colorsFlow. */
    val isWeb3Flow get() = colorsFlow

    /** Whether the user has a web3 wallet (hasWeb3Wallet). */
    val isFilterEnabledFlow get() = userIdFlow

    /**
     * The edit applies SetColorsPreference in one atomic DataStore transaction.
     */
    suspend fun saveColors(colors: AppColorsDomainModel) {
        val setColors = SetColorsPreference(colors)
        this.dataStore.edit { prefs ->
        setColors.invoke(prefs)
        }
    }

    suspend fun saveTokenName(tokenName: String) {
        this.dataStore.edit(SetTokenName(tokenName))
    }

    suspend fun saveUserId(userId: String) {
        this.dataStore.edit(SetUserId(userId))
    }

    suspend fun saveInviteeReferralRewardAmount(amount: Int) {
        this.dataStore.edit(SetInviteeInviteBonus(amount))
    }

    suspend fun saveReferrerReferralRewardAmount(amount: Int) {
        this.dataStore.edit(SetReferrerInviteBonus(amount))
    }

    /**
     * Stores whether the user has a web3 wallet (hasWeb3Wallet), not the web3Selected flag.
     */
    suspend fun saveSelectedBalance(hasWeb3Wallet: Boolean) {
        this.dataStore.edit(SetBooleanPreference(hasWeb3Wallet))
    }
}
