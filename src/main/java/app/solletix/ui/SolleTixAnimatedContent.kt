/*
 * Wraps SolleTixContent as an AnimatedVisibilityScope extension, so it can be used as animated
 * content.
 */
package app.solletix.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import io.enabl3.android.enabl3androidsdk.solletix.ui.model.SolleTixUiModel

class SolleTixAnimatedContent(
        val onAmountClick: AmountChangedHandler,
        val onWalletAddressClick: WalletChangedHandler,
        val model: SolleTixUiModel?,
        val onBack: () -> Unit
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // A null model draws nothing. The smart-cast property is passed rather than it.
        model?.let {
            SolleTixContent(model, onAmountClick, onWalletAddressClick, onBack)
        }
    }
}
