/*
 * Callback that takes a mission id and asks the view model to navigate to that mission's details
 * destination.
 */
package app.compose

import app.mainscreen2.MainScreenViewModel
import app.mission.destination.ViewMissionDetailsPresentationDestination

class NavigateToMissionLambda(
    private val viewModel : MainScreenViewModel
) : (String) -> Unit {
    override fun invoke(missionId: String) {
        viewModel.navigate(ViewMissionDetailsPresentationDestination(missionId = missionId))
    }
}
