/*
 * Draws a flat balance bar: a Surface with bottom-rounded corners in the theme's second color,
 * showing the token name as the currency code next to the balance.
 */
package app.toolbar

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalAppShapes
import theme.LocalColors
import java.math.BigDecimal

/**
 * Zero tonal and shadow elevation keep the bar flat, with no tint and no shadow.
 */
@Composable
fun AppCheckToolbar(modifier: Modifier, tokenName: String, balance: BigDecimal) {
    Surface(
        modifier = modifier,
        shape = LocalAppShapes.current.bottomCornersMedium,
        color = LocalColors.current.secondColor.value,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        content = {
            BalanceToolbarContent(
                currencyCode = tokenName,
                balance = balance
            )
        }
    )
}
