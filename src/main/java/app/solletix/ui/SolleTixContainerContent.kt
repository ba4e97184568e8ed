/*
 * Bundles SolleTixContainer's arguments into one object whose invoke draws the container.
 */
package app.solletix.ui

import androidx.compose.runtime.Composable
import io.enabl3.android.enabl3androidsdk.solletix.ui.model.SolleTixUiModel

class SolleTixContainerContent(
    val visible: Boolean,
    val model: SolleTixUiModel,
    val onAmountClick: AmountChangedHandler,
    val onWalletAddressClick: WalletChangedHandler,
    val onBack: () -> Unit,
    // Compose change flags of the restarted call
    val changed: Int
) {

    @Composable
    operator fun invoke() {
        SolleTixContainer(
            visible,
            model,
            onAmountClick,
            onWalletAddressClick,
            onBack
        )
    }
}
