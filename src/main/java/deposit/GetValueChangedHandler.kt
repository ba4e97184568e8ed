/*
 * Reacts to a new get amount by copying the LoadedState captured at construction, with new pay and
 * get values.
 */
package deposit

import app.notifications.LoadedState
import java.math.BigDecimal

class GetValueChangedHandler(
    private val viewModel: DepositViewModel,
    private val state: LoadedState,
    private val rate: String
) : (BigDecimal) -> Unit {

    override fun invoke(getValue: BigDecimal) {
        // BigDecimal equality checks scale, so 0 clears both values but 0.00 does not.
        if (getValue == BigDecimal.ZERO) {
            viewModel.updateViewState(state.copy(payValue = null, getValue = null))
        } else {
            // The pay value is parsed from the rate text, so rate 1.5 gives payValue 1.5. A
            // non-numeric rate throws NumberFormatException.
            viewModel.updateViewState(
                state.copy(
                    payValue = BigDecimal(rate),
                    getValue = getValue
                )
            )
        }
    }
}
