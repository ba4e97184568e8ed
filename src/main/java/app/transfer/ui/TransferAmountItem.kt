/*
 * Renders the transfer amount input as a lazy list item. It feeds the input the amount, token name
 * and fee from the screen model and passes edits to the given callback.
 */
package app.transfer.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.transfer.ui.model.TransferScreenDataUiModel

class TransferAmountItem (
    private val model: TransferScreenDataUiModel,
    private val onAmountChanged: AmountChangeCallback
) {
    /**
     * As an extension on LazyItemScope it can only be called inside lazy list item content. The
     * model is fixed at construction, so new values need a new instance.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        TransferInput(
            modifier = Modifier.padding(top = 16.dp),
            value = model.amount,
            tokenName = model.tokenName,
            transactionFee = model.transactionFee,
            onValueChange = onAmountChanged
        )
    }
}
