/*
 * Draws the widget entry as a full-width SelectWalletItem with the wallet_icon drawable and the
 * widget balance-type label, marked selected when walletType is Widget. Clicks on the whole row go
 * to a remembered WidgetClickHandler, and a WidgetRowClickHandler is passed as the item's last
 * argument. Both handlers select Widget only when it is not already current.
 */
package app.toolbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel
import wallet.select.ui.SelectWalletColumnItem as SelectWalletItem

class WidgetRowContent(
    private val walletType: WalletTypeUiModel,
    private val onSelect: (WalletTypeUiModel) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Because padding follows clickable, the 6 dp vertical padding is part of the clickable
        // area.
        SelectWalletItem(
            Modifier.fillMaxWidth().clickable(
                onClick = remember(walletType, onSelect) {
                    WidgetClickHandler(
                        walletType,
                        onSelect
                    )
                }
            ).padding(vertical = 6.dp),
            R.drawable.wallet_icon,
            stringResource(R.string.balance_types_widget),
            walletType == WalletTypeUiModel.Widget,
            remember(walletType, onSelect) {
                WidgetRowClickHandler(
                    walletType,
                    onSelect
                )
            }
        )
    }
}
