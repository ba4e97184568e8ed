package app.ui.widget

import androidx.compose.runtime.Composable
import java.math.BigDecimal

/**
 * Wrapper for composable in [TextWidgets.holdBalanceText]
 */
internal class BigDecimalTextLambda(
    private val value: BigDecimal,
    private val placeholder: String
) {
    /**
     * Call [TextWidgets.holdBalanceText] balance text composable with the assigned balance and
     * placeholder text
     */
    @Composable
    operator fun invoke() {
        // The placeholder text is forwarded to holdBalanceText along with the value.
        TextWidgets.holdBalanceText(
            value = value,
            placeholder = placeholder
        )
    }
}
