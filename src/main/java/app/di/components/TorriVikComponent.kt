/*
 * Wires the deposit screen. A memoized repository over the API feeds StoreFactory, whose use case
 * reaches the view-model factory. That provider, a memoized notification mapper and the resource
 * and back-navigation mappers then feed the memoized screen factory read through torriVikScreen.
 * torriVikProvider builds this component after a null check on the module.
 */
package app.di.components

import app.di.factories.HoldScreenContent
import app.di.factories.NotificationMapperFactory
import app.di.factories.WalletInfoViewModelFactory
import app.di.factories.WalletScreenViewModelFactory
import app.di.providers.NavigateBackUiMapper
import app.di.repository.RepositoryFactory
import app.store.StoreFactory
import app.torrivik.TorriVikViewModel
import app.torrivik.mapper.ResourcesFactory
import app.torrivik.mapper.TorriVikNotificationToUiMapper
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * Subcomponent of the crypto deposit (TorriVik) screen.
 */
class TorriVikComponent(componentImpl: ScopeComponent, module: HoldScreenContent) {

    /**
     * Per component: each TorriVikComponent builds its own repository, and every store it creates
     * reads that one instance.
     */
    private val torriVikRepositoryProvider = DoubleCheck.provider(RepositoryFactory(componentImpl.enabl3ApiProvider))

    private val torriVikViewModelProvider: Provider<TorriVikViewModel> = WalletInfoViewModelFactory(
        module,
        StoreFactory(torriVikRepositoryProvider, componentImpl.coroutineContextProvider),
        componentImpl.useCaseExecutorProvider,
    )

    /**
     * Memoized, built from the module with the activity context.
     */
    private val notificationToUiMapperProvider: Provider<TorriVikNotificationToUiMapper> =
        DoubleCheck.provider(NotificationMapperFactory(module, componentImpl.contextProvider))

    private val torriVikScreenProvider = DoubleCheck.provider(
        WalletScreenViewModelFactory(
            module,
            torriVikViewModelProvider,
            componentImpl.coroutineContextProvider,
            notificationToUiMapperProvider,
            ResourcesFactory(componentImpl.resourcesProvider),
            Provider { NavigateBackUiMapper() },
        )
    )

    /**
     * Returns the same instance on every read, from the memoized provider.
     */
    val torriVikScreen
        get() = torriVikScreenProvider.get()
}

/** Builds the TorriVik subcomponent on this component. */
fun ScopeComponent.torriVikProvider(module: HoldScreenContent): TorriVikComponent {
    // Fails with NullPointerException on a null module.
    Preconditions.checkNotNull(module)
    return TorriVikComponent(componentImpl, module)
}
