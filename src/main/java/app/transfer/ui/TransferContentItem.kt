/*
 * Picks the source and destination wallets from the model's transferIn flag and draws them with
 * TransferView. It passes the direction callback on for the swap button.
 */
package app.transfer.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import io.enabl3.android.enabl3androidsdk.transfer.ui.model.TransferScreenDataUiModel
import timber.log.Timber

class TransferContentItem(
    private val model: TransferScreenDataUiModel,
    private val onDirectionChanged: DepositContentUpdater
) {
    @Composable
    fun LazyItemScope.renderItem() {
        // Logs the direction each time this item recomposes.
        Timber.d("TransferContent: ${model.transferIn}")
        // Source and destination swap depending on the transfer direction
        val fromWallet = if (model.transferIn) model.web3Title else model.widgetTitle
        val fromWalletBalance = if (model.transferIn) model.web3Balance else model.widgetBalance
        // Example: with transferIn true, web3Title and web3Balance fill the From side and the
        // widget pair fills To. With transferIn false, the two pairs trade places.
        val toWallet = if (model.transferIn) model.widgetTitle else model.web3Title
        val toWalletBalance = if (model.transferIn) model.widgetBalance else model.web3Balance

        TransferView(
            fromWallet = fromWallet,
            fromWalletBalance = fromWalletBalance,
            toWallet = toWallet,
            toWalletBalance = toWalletBalance,
            onDirectionChanged
        )
    }
}
