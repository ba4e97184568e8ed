/*
 * Writes a computed fee into the Loaded state captured when this callback was created and
 * publishes that copy; every other field keeps its captured value.
 */
package transfer.viewmodel

import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferScreenState
import java.math.BigDecimal

internal class TransferLoadedFeeUpdater(private val viewModel: TransferViewModel, private val loadedState: TransferScreenState.Loaded) : (BigDecimal) -> Unit {
    override fun invoke(it: BigDecimal) {
        viewModel.updateViewState(
            loadedState.copy(calculatedFee = it)
        )
    }
}
