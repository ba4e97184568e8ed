/*
 * Provides lazy-list item content that draws the mission at the given index as a column item,
 * followed by a 16 dp transparent spacer. Clicks are reported to onMissionClick as the mission's
 * id. The stub painter is read from shared state on every call, so it may still be null before it
 * is loaded.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel
import missions.ui.view.MissionColumnItem
import missions.ui.view.MissionStubPainter

internal class MissionItemsContent(
    private val missions: List<MissionUiModel>,
    private val onMissionClick: (String) -> Unit,
    private val missionItemState: MutableState<MissionStubPainter?>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, page: Int) {
        // Throws if page is outside the missions list.
        val mission = missions[page]
        MissionColumnItem(
            mission,
            { onMissionClick(it.id) },
            missionItemState.value
        )
        HorizontalDivider(
            thickness = 16.dp,
            color = Color.Transparent
        )
    }
}
