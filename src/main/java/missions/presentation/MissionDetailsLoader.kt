/*
 * Runs the view model's details use case for one mission id, and routes the result to handlers
 * that set a Loaded or Error state.
 */
package missions.presentation

class MissionDetailsLoader(
    private val viewModel: MissionDetailsViewModel,
    private val missionId: String,
) {
    suspend fun load() = viewModel.invoke(
        useCase = viewModel.getMissionDetailsUseCase,
        input = missionId,
        successHandler = MissionDetailsSuccessHandler(viewModel),
        errorHandler = MissionDetailsErrorHandler(viewModel)
    )
}
