/*
 * Draws one selectable wallet row: an icon, a title that fills the free width, and a radio button
 * at the end, all vertically centred.
 */
package wallet.select.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.getColors
import theme.getTypography

@Composable
fun SelectWalletColumnItem(
    modifier: Modifier,
    iconRes : Int,
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title doubles as the icon's content description, so screen readers announce the
        // wallet name for the icon.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = title,
            modifier = Modifier
                .size(24.dp),
            tint = getColors().fifthColor.value
        )
        // weight(1f) gives the title all width left after the 24 dp icon and the radio button,
        // pushing the button to the row's end.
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
        // Only the radio button handles taps; the Row gets no click handler here. Both states
        // share fourthColor, so only the filled dot shows selection.
        RadioButton(
            selected = selected,
            onClick = { onClick() },
            modifier = Modifier,
            enabled = true,
            colors = RadioButtonDefaults.colors(
                selectedColor = getColors().fourthColor.value,
                unselectedColor = getColors().fourthColor.value
            )
        )
    }
}
