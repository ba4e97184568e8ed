/*
 * Shows the user's balance as a header: a rounded chip with a wallet icon and the balance label,
 * then the amount in the given currency, drawn by BalanceText. Colors, shapes and typography come
 * from the theme getters, so the look changes with the current theme.
 */
package app.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import java.math.BigDecimal
import theme.getColors
import theme.getShapes
import theme.getTypography
import app.ui.widget.BalanceText

@Composable
fun BalanceToolbarContent(currencyCode: String, balance: BigDecimal) {
    // Stacks the chip above the amount, both left-aligned, inside 16 dp of padding.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The order of modifiers matters: the first padding is a margin outside the colored shape,
        // and the last padding is inset inside it around the icon and label.
        Row(
            modifier = Modifier
                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 16.dp)
                .background(
                    getColors().thirdColor.value,
                    getShapes().small6
                )
                .padding(start = 6.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 20 dp box minus its inner padding leaves a 13 by 11 dp area for the glyph (20 −
            // 2×3.5 and 20 − 2×4.5).
            Icon(
                painter = painterResource(R.drawable.wallet_icon),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(20.dp)
                    .padding(horizontal = 3.5.dp, vertical = 4.5.dp),
                tint = getColors().secondColor.value,
            )
            Text(
                text = stringResource(R.string.user_balance),
                color = getColors().secondColor.value,
                style = getTypography().bodyMedium.copy(fontWeight = FontWeight.W400)
            )
        }
        // Passes currencyCode and balance through unchanged, so any formatting or rounding happens
        // in BalanceText.
        BalanceText(currencyCode, balance)
    }
}
