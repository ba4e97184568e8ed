package app.ui.widget

import androidx.compose.runtime.Composable
import java.math.BigDecimal

/**
 * Wrapper for composable in [HoldBalanceText]
 */
internal class BigDecimalTextLambda(
    private val value: BigDecimal,
    private val placeholder: String
) {
    /**
     * Call [HoldBalanceText] balance text composable with the assigned balance and
     * placeholder text
     */
    @Composable
    operator fun invoke() {
        // The placeholder text is forwarded to holdBalanceText along with the value.
        HoldBalanceText(
            balance = value,
            tokenName = placeholder
        )
    }
}
