/*
 * Wires the mission details screen on a ScopeComponent. A memoized mission repository, reached
 * through a lambda, feeds the details use case. That use case's provider, together with the
 * mission, error and back-navigation mappers, feeds MissionDetailsViewModelFactory. The
 * initializers run in declaration order, and each refers only to providers declared above it.
 */
package app.di.components

import app.di.factories.MissionDetailsUseCaseFactory
import app.di.factories.MissionDetailsViewModelFactory
import app.di.factories.ToolbarContent
import app.di.providers.NavigateBackUiMapper
import app.domain.factories.FirstPairFactory
import app.flow.mapping2.MissionsPresenterFactory
import app.mapping.altpayload.AltWrapperFactory
import app.mission.mapper.ErrorToUiMapperV2Factory
import app.mission.mapper.MissionProgressToUiMapper
import app.mission.mapper.MissionToUiMapperFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import io.enabl3.android.enabl3androidsdk.datasource.paging.MissionsPagingSource_Factory

/**
 * Subcomponent of the mission details screen; provider hands out one
 * MissionDetailsScreenDependencies per holder.
 */
class ScopeHolder(componentImpl: ScopeComponent, module: ToolbarContent) {

    /**
     * Memoized per holder, not per component: a ScopeHolder built twice creates two repositories,
     * and ReferralProvider keeps its own.
     */
    private val missionRepositoryProvider = DoubleCheck.provider(
        MissionsPresenterFactory(
            componentImpl.enabl3ApiProvider,
            MissionsPagingSource_Factory(componentImpl.enabl3ApiProvider),
            AltWrapperFactory(),
            componentImpl.missionDaoProvider,
        )
    )

    private val missionDetailsViewModelProvider = MissionDetailsUseCaseFactory(
        module,
        FirstPairFactory({ missionRepositoryProvider.get() }, componentImpl.coroutineContextProvider),
        componentImpl.useCaseExecutorProvider,
    )

    /**
     * The mission progress mapper is built fresh on each call of its lambda, while the
     * dependencies object itself is memoized.
     */
    val provider = DoubleCheck.provider(
        MissionDetailsViewModelFactory(
            module,
            missionDetailsViewModelProvider,
            componentImpl.coroutineContextProvider,
            MissionToUiMapperFactory(componentImpl.resourcesProvider, Provider { MissionProgressToUiMapper() }),
            ErrorToUiMapperV2Factory(componentImpl.resourcesProvider),
            Provider { NavigateBackUiMapper() },
        )
    )
}
