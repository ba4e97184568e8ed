/*
 * Copies the model's wallet address to the clipboard and shows a short toast. As a no-argument
 * function, it can be passed wherever a () -> Unit callback is expected.
 */
package app.torrivik.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.torrivik.ui.model.TorriVikUiModel

class CopyWalletAddressAction(
    private val context: Context,
    private val clipboardManager: ClipboardManager,
    private val model: TorriVikUiModel
) : () -> Unit {

    override operator fun invoke() {
        // The address is wrapped in an AnnotatedString because the Compose ClipboardManager takes
        // that type.
        clipboardManager.setText(AnnotatedString(model.walletAddress))
        Toast.makeText(
            context,
            context.getString(
                R.string.copied_to_clipboard
            ),
            Toast.LENGTH_SHORT
        ).show()
    }

}
