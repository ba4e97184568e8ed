/*
 * Builds the two dropdown entries from the current wallet type and a selection callback. Each
 * entry shows a row content object and pairs it with a menu click handler, which calls onSelect
 * only when the clicked type differs from the current one.
 */
package app.toolbar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel

// Items of the wallet type dropdown: widget wallet first, then web3 wallet.
class WalletDropdownMenuContent(
    private val walletType: WalletTypeUiModel,
    private val onSelect: (WalletTypeUiModel) -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The handler is remembered with walletType and onSelect as keys, so recomposition reuses
        // it until either one changes.
        DropdownMenuItem(
            {
                WidgetRowContent(
                    walletType,
                    onSelect
                )()
            },
            remember(walletType, onSelect) { WidgetMenuClickHandler(walletType, onSelect) }
        )
        DropdownMenuItem(
            {
                Web3RowContent(
                    walletType,
                    onSelect
                )()
            },
            remember(walletType, onSelect) { Web3MenuClickHandler(walletType, onSelect) }
        )
    }
}
