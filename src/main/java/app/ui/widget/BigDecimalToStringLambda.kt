/*
 * A no-argument function that, when invoked, reports the fixed amount to onValueChange as its
 * BigDecimal toString text.
 */
package app.ui.widget

import java.math.BigDecimal

internal class BigDecimalToStringLambda(
    private val onValueChange: (String) -> Unit,
    private val amount: BigDecimal
) : () -> Unit {
    override fun invoke() {
        onValueChange(amount.toString())
    }
}
