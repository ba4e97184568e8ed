/*
 * Draws the top card of a transaction details screen: a full-width rounded box in the theme's
 * second color holding one padded row. The row shows the token amount as a headline at the start
 * and the transaction's icon at the end. Colors, shape and typography are read from the theme
 * getters on each composition.
 */
package transactions.ui.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.transactions.ui.model.TransactionDetailsUiModel
import theme.getColors
import theme.getShapes
import theme.getTypography

@Composable
internal fun DetailsContainerTop(details: TransactionDetailsUiModel) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(getColors().secondColor.value, getShapes().medium),
        contentAlignment = Alignment.TopStart
    ) {
        // The 16 dp padding is applied inside the background, so both the amount and the icon sit
        // inset from the card's rounded edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = details.tokenAmount,
                    color = getColors().fourthColor.value,
                    style = getTypography().headlineMedium
                )
            }

            // The weighted spacer takes all leftover row width, so the icon stays pinned to the
            // end however long or short the amount text is.
            Spacer(Modifier.weight(1f))
            // The type name doubles as the content description, so screen readers announce the
            // transaction type; the tint reuses the amount's fourth color so both read alike.
            Icon(
                painter = painterResource(details.iconResId),
                contentDescription = details.typeName,
                modifier = Modifier.size(24.dp),
                tint = getColors().fourthColor.value
            )
        }
    }
}
