/*
 * Draws the header row of the activity filter sheet: a close icon at the start, a title filling
 * the middle and a dimmed Clear label at the end. It holds no state and only forwards each tap to
 * the caller through the two callbacks.
 */
package app.filters.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R as AppResources
import theme.getColors
import theme.getTypography

@Composable
fun FiltersTop(onCloseClick: () -> Unit, onClearClick: () -> Unit) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        val textColor = getColors().fifthColor.value
        // Size is set before clickable and padding after it, so the tap target covers the whole
        // 44dp box while the glyph is drawn in the 24dp left inside (44 minus 10 on each side).
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(AppResources.string.common_buttons_close),
            modifier = Modifier
                .size(44.dp)
                .clickable { onCloseClick() }
                .padding(10.dp),
            tint = getColors().fifthColor.value
        )
        // Weight 1f gives the title all the width the icon and Clear label don't use, which pushes
        // Clear to the end edge.
        Text(
            text = stringResource(AppResources.string.filter_by_activity),
            modifier = Modifier
                .weight(1f),
            color = textColor,
            style = getTypography().titleMedium,
        )
        // Clickable comes before padding, so the padding is part of the tap area; the 0.38 alpha
        // only dims the colour, and the label stays clickable.
        Text(
            text = stringResource(AppResources.string.clear),
            modifier = Modifier
                .clickable { onClearClick() }
                .padding(horizontal = 16.dp, vertical = 4.dp),
            color = textColor.copy(alpha = 0.38f),
            style = getTypography().labelLarge.copy(
                fontWeight = FontWeight.W500
            )
        )
    }

}
