/*
 * Renders HoldBalanceText with a fixed token name and a balance of 150, built as an exact
 * BigDecimal from an integer.
 */
package app.ui.widget

import androidx.compose.runtime.Composer
import java.math.BigDecimal

class TokenAmountLabelAltLambda: Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): Unit = composer.useNodes {
        HoldBalanceText(tokenName = "TKN", balance = BigDecimal(150))
    }

    companion object {
        @JvmField
        val instance = TokenAmountLabelAltLambda()
    }
}
