/*
 * Provides a lazy-list header for the missions section: a 32 dp transparent gap, a headline row,
 * then a 16 dp gap. The headline row shows the missions title and a label with missionCount filled
 * into the all_missions_d format. onMissionsClick is passed through to the row unchanged.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R as AppResources
import app.ui.widget.SectionHeadlineRow

class MissionsHeaderItem(
    private val missionCount: Int,
    private val onMissionsClick: () -> Unit
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        HorizontalDivider(
            thickness = 32.dp,
            color = Color.Transparent
        )
        SectionHeadlineRow(
            stringResource(id = AppResources.string.layout_navigation_missions),
            stringResource(id = AppResources.string.all_missions_d, missionCount),
            onMissionsClick
        )
        HorizontalDivider(
            thickness = 16.dp,
            color = Color.Transparent
        )
    }
}
