/*
 * Renders BalanceText with token name TKN and an exact BigDecimal balance of 150; the stateless
 * class shares one instance.
 */
package app.ui.widget

import androidx.compose.runtime.Composer
import java.math.BigDecimal

class TokenAmountLabelLambda: Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): Unit = composer.useNodes {
        BalanceText(tokenName = "TKN", balance = BigDecimal(150))
    }

    companion object {
        @JvmField
        val instance = TokenAmountLabelLambda()
    }
}
