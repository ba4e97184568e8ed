/*
 * Draws the wallet-address row of a lazy list as an outline text field. It shows
 * model.walletAddress and passes each edited string to onWalletAddressClick.
 */
package app.solletix.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.solletix.ui.model.SolleTixUiModel
import app.ui.widget.OutlineTextField

class WalletAddressItem(
    val model: SolleTixUiModel,
    val onWalletAddressClick: (String) -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // This uses the same 16dp start, top and end padding as AmountItem, so the two fields line
        // up.
        val walletAddressModifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth()
        // It mirrors AmountItem's call, but the fourth position, which AmountItem fills with the
        // token name, gets an empty string here.
        OutlineTextField(
                model.walletAddress,
                stringResource(R.string.common_labels_wallet_address),
                walletAddressModifier,
                "",
                { onWalletAddressClick(it) })
    }
}
