/*
 * Wires the enter-referral-code screen: a memoized referral repository feeds one use case and the
 * user repository feeds another. Both go into the view model factory, which the memoized
 * dependencies provider consumes together with text, notification and destination mappers.
 */
package app.di.components

import app.di.factories.EnterReferralCodePresenter
import app.di.factories.NotificationDataSourceFactory
import app.di.factories.ReferralViewModelFactory
import app.di.factories.ScreenViewModelFactory
import app.referral.ConfigFactory
import app.referral.usecase.MarkerFactory
import app.referral.usecase.StateFactory
import dagger.internal.DoubleCheck
import providers.PairDestinationUiMapperFactory
import ui.referral.LocalizedTextFactory

/**
 * Holder of the enter-referral-code screen's bindings. getProvider() hands out one
 * EnterReferralCodeDependencies per holder.
 */
class EnterReferralCodeProvider(scope: ScopeComponent, module: EnterReferralCodePresenter) {

    /**
     * This DoubleCheck belongs to the holder, so InviteFriendComponent, which wraps its own
     * ConfigFactory, gets a different repository instance.
     */
    private val referralRepositoryProvider = DoubleCheck.provider(ConfigFactory(scope.enabl3ApiProvider))

    private val referralCodeViewModelProvider = ReferralViewModelFactory(
        module,
        StateFactory(scope.userRepositoryProvider, scope.coroutineContextProvider),
        MarkerFactory(referralRepositoryProvider, scope.coroutineContextProvider),
        scope.useCaseExecutorProvider,
    )

    /**
     * Memoized, so the notification mapper is built once per holder.
     */
    private val notificationToUiMapperProvider =
        DoubleCheck.provider(NotificationDataSourceFactory(module, scope.contextProvider))

    private val enterReferralCodeDependenciesProvider = DoubleCheck.provider(
        ScreenViewModelFactory(
            module,
            referralCodeViewModelProvider,
            scope.coroutineContextProvider,
            LocalizedTextFactory(scope.resourcesProvider),
            notificationToUiMapperProvider,
            PairDestinationUiMapperFactory(scope.analyticsProvider),
        )
    )

    /**
     * Returns the provider itself; callers call get() to obtain the cached dependencies.
     */
    fun getProvider() = enterReferralCodeDependenciesProvider
}
