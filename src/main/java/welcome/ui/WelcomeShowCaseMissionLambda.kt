/*
 * Renders one fixed sample mission through MissionColumnItemShowCase, with its labels taken from
 * string resources so they follow the device locale.
 */
package welcome.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel
import java.math.BigDecimal

/**
 * A data object with a composable invoke gives one instance with stable equality, called where
 * content is expected.
 */
data object WelcomeShowCaseMissionLambda {
    /**
     * This must be composable because stringResource reads resources through the current
     * composition.
     */
    @Composable
    operator fun invoke() {
        // Progress is given twice, as BigDecimal 0.2 and as a resource string. Nothing here links
        // the two, so a change to one needs a matching change to the other.
        MissionColumnItemShowCase(
            MissionUiModel(
                id = "2",
                name = stringResource(R.string.invite_5_friends),
                imageUrl = "",
                timeLeft = stringResource(R.string._5_days_left),
                rewardAmount = stringResource(R.string._50_points),
                duration = 1,
                goalDueDate = "2021-09-01",
                totalProgressPercent = BigDecimal("0.2"),
                totalProgressString = stringResource(R.string._20),
                renewable = true,
                items = listOf()
            )
        )
    }
}
