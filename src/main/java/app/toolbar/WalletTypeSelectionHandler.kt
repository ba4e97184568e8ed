/*
 * Handles a wallet type pick by running a confirm step first, then passing the choice on.
 */
package app.toolbar

import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel

class WalletTypeSelectionHandler(
    val onConfirm: () -> Unit,
    val onSelect: (WalletTypeUiModel) -> Unit
) : (WalletTypeUiModel) -> Unit {
    /**
     * Confirm runs first, so any closing step happens before the selection callback sees
     * walletType.
     */
    override fun invoke(walletType: WalletTypeUiModel) {
        onConfirm()
        onSelect(walletType)
    }
}
