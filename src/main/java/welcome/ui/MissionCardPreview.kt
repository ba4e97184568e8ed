/*
 * Renders one mission card for showcase use by passing a fixed MissionUiModel, built from string
 * resources and literal values, to MissionColumnItemShowCase.
 */
package welcome.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel

object MissionCardPreview {
    @Composable
    operator fun invoke() {
        // The model's arguments are positional, so each value's meaning depends only on the order
        // of the MissionUiModel constructor parameters.
        MissionColumnItemShowCase(
            MissionUiModel(
                "1",
                stringResource(AppResources.string.first_holding_program),
                "",
                stringResource(AppResources.string._10_days_left),
                stringResource(AppResources.string._100_points),
                1,
                "2021-09-01",
                (0.01).toBigDecimal(),
                stringResource(AppResources.string._50),
                true,
                emptyList()
            )
        )
    }
}
