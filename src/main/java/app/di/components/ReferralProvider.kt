/*
 * Builds the all-missions screen's dependency graph on top of a ScopeComponent. A memoized mission
 * repository feeds a use-case factory, and that factory feeds the view-model factory whose single
 * result getProvider() returns. The property initializers run in declaration order, and each
 * provider refers only to ones declared above it.
 */
package app.di.components

import app.client.ContextFactory
import app.di.factories.AllMissionsViewModelFactory
import app.di.factories.MissionsPagingUseCaseFactory
import app.di.factories.ReferralPresenter
import app.domain.factories.SecondPairFactory
import app.mission.mapper.ErrorToUiMapperFactory
import app.mission.mapper.MissionProgressToUiMapper
import app.mission.mapper.MissionToUiMapperFactory
import app.flow.mapping2.MissionsPresenterFactory
import app.mapping.altpayload.AltWrapperFactory
import io.enabl3.android.enabl3androidsdk.datasource.paging.MissionsPagingSource_Factory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import providers.TextDestinationUiMapperFactory

/**
 * Holder of the all-missions screen's bindings. getProvider() hands out one
 * AllMissionsScreenDependencies per holder, so the controller the route sets reaches the screen.
 */
class ReferralProvider(scope: ScopeComponent, module: ReferralPresenter) {

    /**
     * Memoized per holder, so every get() returns the repository built first. ScopeHolder wraps
     * its own MissionsPresenterFactory, so the mission details screen gets a separate instance.
     */
    private val missionRepositoryProvider = DoubleCheck.provider(
        MissionsPresenterFactory(
            scope.enabl3ApiProvider,
            MissionsPagingSource_Factory(scope.enabl3ApiProvider),
            AltWrapperFactory(),
            scope.missionDaoProvider,
        )
    )

    /**
     * Not memoized, so nothing here caches the use case. The lambda defers
     * missionRepositoryProvider.get() until the factory asks for it.
     */
    private val allMissionsViewModelProvider = MissionsPagingUseCaseFactory(
        module,
        SecondPairFactory({ missionRepositoryProvider.get() }, scope.coroutineContextProvider),
        scope.useCaseExecutorProvider,
    )

    private val allMissionsScreenDependenciesProvider = DoubleCheck.provider(
        AllMissionsViewModelFactory(
            module,
            allMissionsViewModelProvider,
            scope.coroutineContextProvider,
            MissionToUiMapperFactory(scope.resourcesProvider, Provider { MissionProgressToUiMapper() }),
            ErrorToUiMapperFactory(scope.resourcesProvider),
            ContextFactory(scope.contextProvider),
            TextDestinationUiMapperFactory(scope.analyticsProvider),
        )
    )

    fun getProvider() = allMissionsScreenDependenciesProvider
}
