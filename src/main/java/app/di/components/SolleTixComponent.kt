/*
 * Wires the withdrawal screen on a ScopeComponent. A memoized config repository, built from the
 * API and preferences, feeds the screen-model and screen-state use cases. These join the load-user
 * and fee use cases in the view-model factory. That provider and three mappers then feed the
 * memoized presenter factory behind withdrawalScreen. Build it through solleTixProvider, which
 * checks the module first.
 */
package app.di.components

import app.config.ConfigFactory
import app.di.factories.WalletScreenBalances
import app.di.factories.WithdrawCryptoPresenterFactory
import app.di.factories.WithdrawCryptoViewModelFactory
import app.di.providers.NavigateBackUiMapper
import app.errors.WrapperFactory
import app.solletix.usecase.ScreenModelFactory
import app.solletix.usecase.ScreenStateFactory
import app.wallet.usecase2.CalculateFeeUseCaseFactory
import app.wallet.usecase2.LoadUserUseCaseFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import notification.mapping.SolleTixErrorToUiMapperFactory
import notification.mapping.SolleTixLoadedToUiMapperFactory
import notification.mapping.SolleTixNotificationMapperFactory

/**
 * Subcomponent of the crypto withdrawal (SolleTix) screen.
 */
class SolleTixComponent(componentImpl: ScopeComponent, module: WalletScreenBalances) {

    /**
     * One repository per component, shared by ScreenModelFactory and ScreenStateFactory so both
     * read the same instance.
     */
    private val solleTixRepositoryProvider = DoubleCheck.provider(
        ConfigFactory(componentImpl.enabl3ApiProvider, componentImpl.preferencesRepositoryProvider)
    )

    /**
     * Not memoized, so nothing here caches the view model. The fee use case gets only the context
     * provider, not a repository.
     */
    private val solleTixViewModelProvider = WithdrawCryptoViewModelFactory(
        module,
        LoadUserUseCaseFactory(componentImpl.userRepositoryProvider, componentImpl.coroutineContextProvider),
        CalculateFeeUseCaseFactory(componentImpl.coroutineContextProvider),
        ScreenModelFactory(solleTixRepositoryProvider, componentImpl.coroutineContextProvider),
        ScreenStateFactory(solleTixRepositoryProvider, componentImpl.coroutineContextProvider),
        WrapperFactory(),
        componentImpl.useCaseExecutorProvider,
    )

    private val withdrawalScreenProvider = DoubleCheck.provider(
        WithdrawCryptoPresenterFactory(
            module,
            solleTixViewModelProvider,
            componentImpl.coroutineContextProvider,
            SolleTixLoadedToUiMapperFactory(componentImpl.resourcesProvider),
            SolleTixNotificationMapperFactory(componentImpl.contextProvider),
            SolleTixErrorToUiMapperFactory(componentImpl.resourcesProvider),
            Provider { NavigateBackUiMapper() },
        )
    )

    /**
     * Each read calls get() on the memoized provider, so it returns the same screen object every
     * time.
     */
    val withdrawalScreen
        get() = withdrawalScreenProvider.get()
}

/** Builds the SolleTix subcomponent on this component. */
fun ScopeComponent.solleTixProvider(module: WalletScreenBalances): SolleTixComponent {
    // Throws NullPointerException on a null module before any binding is built.
    Preconditions.checkNotNull(module)
    return SolleTixComponent(componentImpl, module)
}
