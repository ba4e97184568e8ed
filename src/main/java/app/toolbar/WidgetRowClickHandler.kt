/*
 * Callback passed to the widget SelectWalletItem: it selects Widget only if walletType is not
 * already Widget, so reselecting does nothing.
 */
package app.toolbar

import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel

class WidgetRowClickHandler(
    private val walletType: WalletTypeUiModel,
    private val onSelect: (WalletTypeUiModel) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (walletType != WalletTypeUiModel.Widget) {
            onSelect(WalletTypeUiModel.Widget)
        }
    }
}
