/*
 * Draws one mission progress line: a tinted mission icon, the event name, and the "progress /
 * goal" count pushed to the right edge. Every element uses the theme's fifthColor.
 */
package mission.details.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionProgressUiModel
import theme.getColors
import theme.getTypography

@Composable
fun MissionDetailsProgressItem(
    data: MissionProgressUiModel
) {
    val colors = getColors()
    val fifthColor by colors.fifthColor

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(R.drawable.mission_icon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 4.dp)
                .size(16.dp),
            tint = fifthColor
        )

        Text(
            text = data.eventName,
            color = fifthColor,
            style = getTypography().bodyMedium
        )

        // The weighted spacer takes all the leftover width, which keeps the count right-aligned
        // however long the event name is.
        Spacer(modifier = Modifier.weight(1f))

        // Renders as "3 / 5" for progress 3 and goal 5. The separator and goal are drawn at half
        // alpha, so the current progress stands out.
        Text(
            text = data.progress.toString(),
            color = fifthColor,
            style = getTypography().bodyMedium
        )

        Text(
            text = " / ",
            color = fifthColor.copy(alpha = 0.5f),
            style = getTypography().bodyMedium
        )

        Text(
            text = data.goalValue.toString(),
            color = fifthColor.copy(alpha = 0.5f),
            style = getTypography().bodyMedium
        )
    }
}
