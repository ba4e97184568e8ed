/*
 * Callback passed to the Web3 SelectWalletItem: it selects Web3 only if walletType is not already
 * Web3.
 */
package app.toolbar

import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel

class Web3RowClickHandler(
    private val walletType: WalletTypeUiModel,
    private val onSelect: (WalletTypeUiModel) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (walletType != WalletTypeUiModel.Web3) {
            onSelect(WalletTypeUiModel.Web3)
        }
    }
}
