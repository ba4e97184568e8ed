/*
 * Mirrors the get-value handler for the pay amount. It copies the captured LoadedState, setting
 * the entered pay value and a get value parsed from the rate text.
 */
package deposit

import app.notifications.LoadedState
import java.math.BigDecimal

class PayValueChangedHandler(
    private val viewModel: DepositViewModel,
    private val state: LoadedState,
    private val rate: String
) : (BigDecimal) -> Unit {

    override fun invoke(payValue: BigDecimal) {
        // Only a zero of scale 0 clears both fields; 0.0 takes the else branch.
        if (payValue == BigDecimal.ZERO) {
            viewModel.updateViewState(
                state.copy(payValue = null, getValue = null)
            )
        } else {
            viewModel.updateViewState(
                state.copy(
                    payValue = payValue,
                    getValue = BigDecimal(rate)
                )
            )
        }
    }
}
