/*
 * Acts as the success callback for a details load: it receives the fetched mission and replaces
 * the details view model's state with Loaded for that mission.
 */
package missions.presentation

import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionDomainModel
import io.enabl3.android.enabl3androidsdk.missions.presentation.model.MissionDetailsScreenState

class MissionDetailsSuccessHandler(private val viewModel: MissionDetailsViewModel)
    : (MissionDomainModel) -> Unit {
    override fun invoke(mission: MissionDomainModel) {
        viewModel.updateViewState(
            MissionDetailsScreenState.Loaded(mission)
        )
    }
}
