/*
 * Dropdown-item callback: it calls onSelect with Widget when invoked, and does nothing when
 * walletType is already Widget.
 */
package app.toolbar

import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel

class WidgetMenuClickHandler(
    private val walletType: WalletTypeUiModel,
    private val onSelect: (WalletTypeUiModel) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (walletType != WalletTypeUiModel.Widget) {
            onSelect(WalletTypeUiModel.Widget)
        }
    }
}
