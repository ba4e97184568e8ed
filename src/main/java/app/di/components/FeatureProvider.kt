/*
 * Wires the all-rewards screen from a ScopeComponent. The fetch and save use cases share the
 * scope's redeem repository provider and feed the view model factory. The memoized dependencies
 * provider combines that view model with resources, context and destination mappers.
 */
package app.di.components

import app.client.ContextFactory
import app.di.factories.AllRedeemViewModelFactory
import app.di.factories.FeaturePresenter
import app.di.factories.RedeemSaveViewModelFactory
import app.redeem2.FetchRewardsUseCaseFactory
import app.redeem2.SaveRewardsUseCaseFactory
import app.resources.ResourcesFactory
import dagger.internal.DoubleCheck
import providers.IdDestinationUiMapperFactory

/**
 * Holder of the all-rewards screen's bindings. getProvider() hands out one
 * AllRedeemScreenDependencies per holder, so the controller the route sets reaches the screen.
 */
class FeatureProvider(scope: ScopeComponent, module: FeaturePresenter) {

    /**
     * This is the same scope property MainScreenComponent reads, so both screens receive whatever
     * instance that provider supplies.
     */
    private val redeemRepositoryProvider = scope.redeemRepositoryProvider

    /**
     * Not memoized here; it is reached through the memoized dependencies provider below.
     */
    private val allRedeemViewModelProvider = RedeemSaveViewModelFactory(
        module,
        FetchRewardsUseCaseFactory(redeemRepositoryProvider, scope.coroutineContextProvider),
        SaveRewardsUseCaseFactory(redeemRepositoryProvider, scope.coroutineContextProvider),
        scope.useCaseExecutorProvider,
    )

    private val allRedeemScreenDependenciesProvider = DoubleCheck.provider(
        AllRedeemViewModelFactory(
            module,
            allRedeemViewModelProvider,
            scope.coroutineContextProvider,
            ResourcesFactory(scope.resourcesProvider),
            ContextFactory(scope.contextProvider),
            IdDestinationUiMapperFactory(scope.analyticsProvider),
        )
    )

    fun getProvider() = allRedeemScreenDependenciesProvider
}
