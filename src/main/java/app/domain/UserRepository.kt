/*
 * Declares the backend and preference calls that the screens' use cases reach through
 * ScopeComponent.userRepositoryProvider, which hands every caller the same memoized instance.
 * Every member except preferencesDataStore is a suspend function, so callers run them in a
 * coroutine. The component factories pass a CoroutineContextProvider beside the repository.
 */
package app.domain

import app.preferences2.PreferencesRepository
import io.enabl3.android.enabl3androidsdk.common.domain.model.StompNotification
import io.enabl3.android.enabl3androidsdk.common.domain.model.BalanceDomainModel
import io.enabl3.android.enabl3androidsdk.common.domain.model.CommissionsDomainModel
import io.enabl3.android.enabl3androidsdk.common.domain.model.FeatureType
import io.enabl3.android.enabl3androidsdk.common.domain.model.GetUserFeaturesDomainModel
import io.enabl3.android.enabl3androidsdk.common.domain.model.HasWalletDomainModel
import io.enabl3.android.enabl3androidsdk.common.domain.model.UserInfoDomainModel
import io.enabl3.android.enabl3androidsdk.main.domain.model.AppColorsDomainModel

/**
 * User, balance, wallet, notification and text calls of the backend, plus the preferences they
 * are stored in. Implemented by app.user.UserRepositoryImpl.
 */
interface UserRepository {
    /**
     * A plain property, not a suspend call, giving callers the preferences store directly.
     */
    val preferencesDataStore: PreferencesRepository

    suspend fun getAppColors(): AppColorsDomainModel

    suspend fun getSelectedBalance(): BalanceDomainModel

    suspend fun getUserInfo(): UserInfoDomainModel

    suspend fun getFeatures(): Set<FeatureType>

    suspend fun getUserFeatures(): GetUserFeaturesDomainModel

    /**
     * Pairs with setFirstVisit, which takes no argument.
     */
    suspend fun getFirstVisit(): Boolean

    suspend fun markNewFriendsJoinedSeen()

    suspend fun setFirstVisit()

    suspend fun getWidgetBalance(): BalanceDomainModel

    suspend fun getCommissions(): CommissionsDomainModel

    suspend fun getWeb3Balance(): BalanceDomainModel

    suspend fun hasWallet(): HasWalletDomainModel

    /**
     * Takes a flag, while getSelectedBalance returns a balance model.
     */
    suspend fun setSelectedBalance(isSelected: Boolean)

    suspend fun getAllNotifications(): List<StompNotification>

    suspend fun deleteNotificationById(id: String)

    /**
     * Returns texts keyed by string for the given language.
     */
    suspend fun getAppTexts(language: String): Map<String, String>

    suspend fun isDisabledFlag(): Boolean
}
