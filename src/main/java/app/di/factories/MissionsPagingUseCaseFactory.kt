/*
 * Builds an AllMissionsViewModel from the missions paging use case and the use-case executor,
 * creating a new view model on every get() call. It produces the same type that
 * AllMissionsViewModelFactory takes from its view model provider.
 */
package app.di.factories

import app.domain.factories.GetMissionsPagingUseCase
import app.domain.factories.SecondPairFactory as GetMissionsPagingUseCaseFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import javax.inject.Provider
import missions.presentation.AllMissionsViewModel

class MissionsPagingUseCaseFactory(
    val module: ReferralPresenter,
    getMissionsPagingDataFlowUseCase: GetMissionsPagingUseCaseFactory,
    val useCaseExecutor: Provider<UseCaseExecutor>
) : Factory<AllMissionsViewModel> {

    val getMissionsPagingDataFlowUseCase: Provider<GetMissionsPagingUseCase> = getMissionsPagingDataFlowUseCase

    override fun get(): AllMissionsViewModel {
        return Preconditions.checkNotNullFromProvides(
            AllMissionsViewModel(
                getMissionsPagingDataFlowUseCase.get(),
                useCaseExecutor.get()
            )
        )
    }
}
