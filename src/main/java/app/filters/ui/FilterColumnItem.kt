/*
 * Draws one full-width filter row with a tinted icon, a title filling the middle and a checkbox at
 * the end. The row keeps no state of its own. The caller supplies `checked` and receives every tap
 * through `onClick`, so the checkbox shows only what the caller passes back after handling the
 * tap.
 */
package app.filters.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import theme.getColors
import theme.getTypography

@Composable
internal fun FilterColumnItem(
    @DrawableRes iconResId: Int,
    title: String,
    checked: Boolean,
    onClick: () -> Unit,
) {
    // `clickable` comes before `padding`, so the padded area around the content also responds to
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(iconResId),
            contentDescription = stringResource(R.string.common_buttons_close),
            tint = getColors().fifthColor.value
        )
        // A weight of 1f makes the title take all space between the icon and the checkbox, which
        // pushes the checkbox to the row's end.
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            color = getColors().fifthColor.value,
            style = getTypography().bodyMedium.copy(
                fontWeight = FontWeight.W400
            )
        )
        // The new value passed to `onCheckedChange` is ignored. A tap on the box calls the same
        // `onClick` as the row, and the box changes only when the caller passes a new `checked`.
        Checkbox(
            checked = checked,
            onCheckedChange = {
                onClick()
            },
            modifier = Modifier,
            enabled = true,
            colors = CheckboxDefaults.colors(
                checkedColor = getColors().fourthColor.value,
                uncheckedColor = getColors().fourthColor.value,
                checkmarkColor = getColors().fifthColor.value
            )
        )
    }
}
