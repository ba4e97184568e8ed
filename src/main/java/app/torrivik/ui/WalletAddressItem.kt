/*
 * Draws the wallet address item of a lazy list as a labelled row with the wallet icon and the
 * address, followed by 16 dp of transparent space. The row's copy listener is a
 * CopyWalletAddressAction, so copying puts the address on the clipboard and shows a toast.
 */
package app.torrivik.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.widget.CryptoColumnItem
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.torrivik.ui.model.TorriVikUiModel

class WalletAddressItem(
    private val context: Context,
    private val clipboardManager: ClipboardManager,
    private val model: TorriVikUiModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        CryptoColumnItem(
            label = stringResource(R.string.common_labels_wallet_address),
            leadingIcon = R.drawable.crypto_wallet,
            text = model.walletAddress,
            mask = true,
            onCopyListener = CopyWalletAddressAction(context, clipboardManager, model)
        )
        HorizontalDivider(thickness = 16.dp, color = Color.Transparent)
    }
}
