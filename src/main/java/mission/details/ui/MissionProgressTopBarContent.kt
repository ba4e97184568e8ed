/*
 * Draws the progress header shown inside the mission details top bar. The first row holds the
 * progress text at the start, then a clock icon and time-left text pushed to the end. A
 * full-width, rounded progress bar sits below the row. Colors and text styles come from the app
 * theme. The clock and time text use the fifth color at 50% alpha, and the bar's track uses the
 * fourth color at 25% alpha.
 */
package mission.details.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R as AppResources
import theme.getColors
import theme.getTypography

/**
 * The two strings are shown exactly as given, with no formatting here. progress goes straight to
 * the indicator.
 */
@Composable
fun MissionProgressTopBarContent(
    renewable: Boolean,
    progressText: String,
    daysString: String,
    progress: Float
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = progressText,
                modifier = Modifier,
                color = getColors().fourthColor.value,
                style = getTypography().bodySmall
            )
            // The weighted spacer takes all leftover width, which pushes the icon and time text to
            // the end of the row.
            Spacer(
                Modifier.weight(1f)
            )
            // Time left is only visible for renewable missions; computed once and remembered
            val timeLeftAlpha = remember { if (renewable) 1f else 0f }
            // Hiding by alpha keeps the icon's 18dp size and 4dp end padding in the layout, so the
            // row is laid out the same way whether or not the mission is renewable.
            Icon(
                painter = painterResource(AppResources.drawable.clock_icon),
                contentDescription = daysString,
                modifier = Modifier
                    .alpha(timeLeftAlpha)
                    .padding(end = 4.dp)
                    .size(18.dp),
                tint = getColors().fifthColor.value.copy(alpha = 0.5f)
            )
            // A single line with ellipsis truncates a long time-left string instead of wrapping it
            // onto a second line.
            Text(
                text = daysString,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = getColors().fifthColor.value.copy(alpha = 0.5f),
                style = getTypography().bodySmall,
                modifier = Modifier
                    .alpha(timeLeftAlpha)
            )
        }
        // The lambda form lets the indicator read progress while drawing. The bar sits 12dp below
        // the row and spans the width inside the column's 16dp side padding.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            color = getColors().fourthColor.value,
            trackColor = getColors().fourthColor.value.copy(alpha = 0.25f),
            strokeCap = StrokeCap.Round
        )
    }

}
