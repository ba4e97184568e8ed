/*
 * When invoked, launches a coroutine on the screen's view model that loads details for the stored
 * mission id.
 */
package mission.details.ui

import app.screen.dependencies.MissionDetailsScreenDependencies
import kotlinx.coroutines.launch
import missions.presentation.MissionDetailsLoader

class LaunchMissionLambda(
    val owner: MissionDetailsScreenDependencies,
    val missionId: String
): () -> Unit {
    override fun invoke() {
        (owner.viewModel).launch { MissionDetailsLoader(owner.viewModel, missionId).load() }
    }
}
