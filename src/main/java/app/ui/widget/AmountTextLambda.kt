/*
 * Renders BalanceText with the stored text as token name and the BigDecimal as balance when
 * invoked.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import java.math.BigDecimal

internal class AmountTextLambda(
    private val text: String,
    private val value: BigDecimal,
) {
    @Composable operator fun invoke() {
        BalanceText(
            tokenName = text,
            balance = value
        )
    }
}
