/*
 * Builds a MissionDetailsViewModel from the mission-details use case and the use-case executor.
 * The aliased use-case factory is stored as a Provider of the use case. get() resolves both
 * providers and constructs a new view model on every call.
 */
package app.di.factories

import app.domain.factories.GetMissionDetailsUseCase
import app.domain.factories.FirstPairFactory as GetMissionDetailsUseCaseFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import javax.inject.Provider
import missions.presentation.MissionDetailsViewModel

class MissionDetailsUseCaseFactory(
    val module: ToolbarContent,
    getMissionDetailsUseCase: GetMissionDetailsUseCaseFactory,
    val useCaseExecutor: Provider<UseCaseExecutor>
) : Factory<MissionDetailsViewModel> {

    val getMissionDetailsUseCase: Provider<GetMissionDetailsUseCase> = getMissionDetailsUseCase

    override fun get(): MissionDetailsViewModel {
        return Preconditions.checkNotNullFromProvides(
            MissionDetailsViewModel(
                getMissionDetailsUseCase.get(),
                useCaseExecutor.get()
            )
        )
    }
}
