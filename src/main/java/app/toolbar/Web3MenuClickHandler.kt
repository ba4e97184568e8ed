/*
 * Dropdown-item callback: it calls onSelect with Web3 when invoked, and does nothing when
 * walletType is already Web3.
 */
package app.toolbar

import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel

class Web3MenuClickHandler(
    private val walletType: WalletTypeUiModel,
    private val onSelect: (WalletTypeUiModel) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (walletType != WalletTypeUiModel.Web3) {
            onSelect(WalletTypeUiModel.Web3)
        }
    }
}
