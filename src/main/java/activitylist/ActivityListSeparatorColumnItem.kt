/*
 * Draws a full-width section separator: a title in the theme's fifth colour, with a one-dp divider
 * in the third colour below it.
 */
package activitylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.getColors
import theme.getTypography

@Composable
fun ActivityListSeparatorColumnItem(title: String) {
    // The padding has no bottom value, so the divider sits at the bottom edge of the item.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = getColors().fifthColor.value,
            style = getTypography().titleMedium
        )
        // The top padding puts 8dp between the title and the divider.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            thickness = 1.dp,
            color = getColors().thirdColor.value
        )
    }
}
