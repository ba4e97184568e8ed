/*
 * Owns the mission-details screen state and exposes the details use case publicly so
 * MissionDetailsLoader can run it. Results arrive through the success and error handlers.
 */
package missions.presentation

import app.domain.factories.GetMissionDetailsUseCase

import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.missions.presentation.model.MissionDetailsScreenState

class MissionDetailsViewModel(
    val getMissionDetailsUseCase: GetMissionDetailsUseCase,
    useCaseExecutor: UseCaseExecutor
) : BaseViewModel<MissionDetailsScreenState>(useCaseExecutor) {

    /**
     * Loading stays in place until one of the handlers replaces it.
     */
    override fun getInitialViewState(): MissionDetailsScreenState = MissionDetailsScreenState.Loading
}
