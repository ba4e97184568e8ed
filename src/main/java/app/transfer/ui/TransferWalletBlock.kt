/*
 * Draws one wallet card of the transfer screen as a padded column on the first colour with
 * medium-shaped corners, stacking the label, the title and the balance from top to bottom.
 */
package app.transfer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.getColors
import theme.getShapes
import theme.getTypography

/**
 * One side of the transfer: the label ("From:" or "To:"), the wallet's title and its balance.
 */
@Composable
fun TransferWalletBlock(
    modifier: Modifier,
    title: String,
    balance: String,
    label: String,
) {
    // The background is applied before the padding, so the 16 dp inset lies inside the coloured
    // shape.
    Column(
        modifier = modifier
            .background(getColors().firstColor.value, getShapes().medium)
            .padding(16.dp)
    ) {
        // The label uses the title's colour at half alpha, so it reads as secondary.
        Text(
            text = label,
            color = getColors().fifthColor.value.copy(alpha = 0.5f),
            style = getTypography().bodyMedium.copy(fontWeight = FontWeight.W400)
        )
        Text(
            text = title,
            modifier = Modifier.padding(top = 4.dp),
            color = getColors().fifthColor.value,
            style = getTypography().bodyMedium.copy(fontWeight = FontWeight.W400)
        )
        // The balance gets the sixth colour and the titleSmall style, unlike the two bodyMedium
        // lines above it.
        Text(
            text = balance,
            modifier = Modifier.padding(top = 4.dp),
            color = getColors().sixthColor.value,
            style = getTypography().titleSmall
        )
    }
}
