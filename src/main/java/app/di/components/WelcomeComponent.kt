/*
 * Wires the welcome screen on a ScopeComponent. WelcomeViewModelFactory gets only the module and
 * the shared executor, and its provider feeds WalletViewModelFactory along with the coroutine
 * context, a context mapper and an analytics-backed destination mapper. getProvider() hands out
 * the memoized provider.
 */
package app.di.components

import app.client.ContextFactory
import app.di.factories.TransferModule
import app.di.factories.WelcomeViewModelFactory
import app.di.factories.WalletViewModelFactory
import app.welcome.WelcomeViewModel
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import providers.SingleDestinationUiMapperFactory
import welcome.WelcomeScreenDependencies

/**
 * Holder of the welcome screen's bindings. One WelcomeScreenDependencies per holder, so the
 * mappers the route wires are the ones the screen uses.
 */
class WelcomeComponent(scope: ScopeComponent, module: TransferModule) {

    /**
     * Not memoized; each get() goes to the factory.
     */
    private val welcomeViewModelProvider: Provider<WelcomeViewModel> =
        WelcomeViewModelFactory(module, scope.useCaseExecutorProvider)

    private val welcomeScreenDependenciesProvider: Provider<WelcomeScreenDependencies> =
        DoubleCheck.provider(
            WalletViewModelFactory(
                module,
                welcomeViewModelProvider,
                scope.coroutineContextProvider,
                ContextFactory(scope.contextProvider),
                SingleDestinationUiMapperFactory(scope.analyticsProvider),
            )
        )

    /**
     * Returns the provider, not its value, and every get() on it gives the same dependencies.
     */
    fun getProvider(): Provider<WelcomeScreenDependencies> = welcomeScreenDependenciesProvider
}
