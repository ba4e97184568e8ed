package welcome.ui

import androidx.compose.runtime.Composable
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel

/**
 * Restarts [MissionColumnItemShowCase] with the given model
 * @property model [MissionUiModel] displayed in the [MissionColumnItemShowCase]
 */
private class MissionContentUpdateLambda(
    private val model: MissionUiModel
) : @Composable () -> Unit {
    /**
     * Each call composes MissionColumnItemShowCase for the same stored model.
     */
    @Composable
    override fun invoke() {
        MissionColumnItemShowCase(item = model)
    }
}
