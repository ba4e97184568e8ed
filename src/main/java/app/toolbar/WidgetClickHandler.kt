/*
 * Click callback for the widget row: invoking it calls onSelect with Widget, unless Widget is
 * already the held type.
 */
package app.toolbar

import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel

class WidgetClickHandler(
    private val walletType: WalletTypeUiModel,
    private val onSelect: (WalletTypeUiModel) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (walletType != WalletTypeUiModel.Widget) {
            onSelect(WalletTypeUiModel.Widget)
        }
    }
}
