/*
 * Click handler object that passes the bound mission's id to onClick when invoked.
 */
package missions.ui.view

import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel

class MissionCardClick(
    private val onClick: (String) -> Unit,
    private val mission: MissionUiModel
) : () -> Unit {
    override fun invoke() {
        onClick(mission.id)
    }
}
