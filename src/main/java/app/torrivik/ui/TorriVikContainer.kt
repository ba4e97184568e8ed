/*
 * Renders the loaded wallet view as a full-screen scrolling list with three fixed rows: network
 * name, wallet address and a share button. The clipboard manager and context are read from
 * composition locals and passed to the address row.
 */
package app.torrivik.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import app.ui.widget.ItemSpacingArrangement
import io.enabl3.android.enabl3androidsdk.torrivik.ui.model.TorriVikUiModel
import theme.LocalColors

@Composable
fun TorriVikContainer(
    data: TorriVikUiModel,
    onShareClick: () -> Unit,
) {
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    LazyColumn(
        verticalArrangement = remember { ItemSpacingArrangement() },
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalColors.current.firstColor.value),
    ) {
        // Fixed integer keys keep each row's identity stable across recompositions. The value
        // returned by each row call is invoked with the item scope.
        item(key = 0) { NetworkNameItem(model = data)(this) }
        item(key = 1) { WalletAddressItem(model = data, clipboardManager = clipboardManager, context = context)(this) }
        item(key = 2) { ShareButtonItem(onShareClick = onShareClick)(this) }
    }
}
