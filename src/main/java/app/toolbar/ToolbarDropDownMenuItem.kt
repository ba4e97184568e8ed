package app.toolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.enabl3.android.enabl3androidsdk.R
import theme.getColors
import theme.getTypography

/**
 * A drop-down row with the label at the start and a 24dp icon at the end; both take their color
 * from getColors().fifthColor.value.
 */
@Composable
fun ToolbarDropDownMenuItem(iconRes: Int, labelRes: Int) {
    Row(
        modifier = Modifier.padding(vertical = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(labelRes),
            color = getColors().fifthColor.value,
            style = getTypography().bodyMedium
        )
        // The weighted Spacer takes all free width, pushing the icon to the end of the row. This
        // needs the Row to be given a width by its parent; with unbounded width the Spacer gets no
        // space.
        Spacer(modifier = Modifier.weight(1f))
        // The icon is tinted with the same color as the label.
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(iconRes),
            contentDescription = stringResource(R.string.how_it_works),
            tint = getColors().fifthColor.value
        )
    }
}
