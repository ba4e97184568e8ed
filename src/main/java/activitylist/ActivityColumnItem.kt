/*
 * Draws one activity row with an icon, a title above a dimmer description, and an amount at the
 * right end. Tapping the row sends only the item's id to the caller, so the caller must find the
 * item from that id.
 */
package activitylist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.transactions.ui.model.ActivityListUiItem
import theme.getColors
import theme.getTypography

@Composable
fun ActivityColumnItem(
    item: ActivityListUiItem.ActivityItemUiModel,
    onClick: (String) -> Unit
) {
    // Horizontal padding comes before clickable, so the 16dp side margins are not part of the tap
    // area. Vertical padding comes after clickable, so those 10dp sit inside the tap area and make
    // it taller.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickable {
                onClick.invoke(item.id)
            }
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The title is also used as the icon's content description, so screen readers announce the
        // title for the icon too.
        Icon(
            painter = painterResource(item.iconResId),
            contentDescription = item.title,
            modifier = Modifier.size(32.dp),
            tint = getColors().fifthColor.value
        )
        // weight(1f) gives this column all the width left after the icon and the amount, which
        // keeps the amount against the right edge.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = item.title,
                color = getColors().fifthColor.value,
                style = getTypography().bodyLarge.copy(
                    fontWeight = FontWeight.W400
                )
            )
            // The description uses the same color as the title at half alpha, so it looks
            // secondary.
            Text(
                text = item.description,
                modifier = Modifier
                    .padding(top = 4.dp),
                color = getColors().fifthColor.value.copy(alpha = 0.5f),
                style = getTypography().bodyMedium.copy(
                    fontWeight = FontWeight.W400
                )
            )
        }
        // The amount has no weight or width limit, so it is measured at its full text width before
        // the middle column gets its share.
        Text(
            text = item.amountChange,
            color = getColors().fifthColor.value,
            style = getTypography().bodyLarge.copy(
                fontWeight = FontWeight.W400
            )
        )
    }
}
