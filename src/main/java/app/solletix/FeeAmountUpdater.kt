/*
 * Callback that receives a computed fee and sets as view state a copy of the captured Loaded state
 * holding it.
 */
package app.solletix

import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixScreenState
import java.math.BigDecimal

class FeeAmountUpdater(
    private val viewModel: SolleTixViewModel,
    private val loadedState: SolleTixScreenState.Loaded,
) : (BigDecimal) -> Unit {

    override fun invoke(amount: BigDecimal) {
        viewModel.updateViewState(loadedState.copy(transactionFee = amount))
    }
}
