/*
 * Assembles MissionDetailsScreenDependencies for the mission details screen. It takes a provider
 * or factory for each part and stores the factory-typed ones as Providers. get() resolves each
 * once, in constructor order, into a new bundle.
 */
package app.di.factories

import app.di.providers.NavigateBackUiMapper
import app.mission.mapper.ErrorToUiMapperV2
import app.mission.mapper.ErrorToUiMapperV2Factory
import app.mission.mapper.MissionToUiMapper
import app.mission.mapper.MissionToUiMapperFactory
import app.screen.dependencies.MissionDetailsScreenDependencies
import coroutines.CoroutineContextProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import missions.presentation.MissionDetailsViewModel

class MissionDetailsViewModelFactory(
    val module: ToolbarContent,
    missionDetailsViewModelProvider: dagger.internal.Provider<MissionDetailsViewModel>,
    val coroutineContextProvider: Provider<CoroutineContextProvider>,
    loadedToUiMapper: MissionToUiMapperFactory,
    errorToUiMapper: ErrorToUiMapperV2Factory,
    val destinationToUiMapper: Provider<NavigateBackUiMapper>
) : Factory<MissionDetailsScreenDependencies> {

    val missionDetailsViewModelProvider: Provider<MissionDetailsViewModel> = missionDetailsViewModelProvider

    val loadedToUiMapper: Provider<MissionToUiMapper> = loadedToUiMapper

    /**
     * Holds the V2 error mapper; AllMissionsViewModelFactory takes ErrorToUiMapper instead, so the
     * two error mapper types are not interchangeable here.
     */
    val errorToUiMapper: Provider<ErrorToUiMapperV2> = errorToUiMapper

    /**
     * The destination mapper comes in directly as a Provider of NavigateBackUiMapper and needs no
     * field conversion.
     */
    override fun get(): MissionDetailsScreenDependencies {
        return Preconditions.checkNotNullFromProvides(
            MissionDetailsScreenDependencies(
                missionDetailsViewModelProvider.get(),
                coroutineContextProvider.get(),
                loadedToUiMapper.get(),
                errorToUiMapper.get(),
                destinationToUiMapper.get()
            )
        )
    }
}
