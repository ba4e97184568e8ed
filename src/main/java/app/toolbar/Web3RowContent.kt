/*
 * Draws the Web3 entry as a full-width SelectWalletItem with the language drawable and the Web3
 * balance-type label, marked selected when walletType is Web3. Clicks on the whole row go to a
 * remembered Web3ClickHandler, and a Web3RowClickHandler is passed as the item's last argument.
 * Both handlers select Web3 only when it is not already current.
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

class Web3RowContent(
    private val walletType: WalletTypeUiModel,
    private val onSelect: (WalletTypeUiModel) -> Unit
) {
    @Composable
    operator fun invoke() {
        // clickable comes before padding, so the touch area includes the 6 dp vertical padding.
        SelectWalletItem(
            Modifier.fillMaxWidth().clickable(
                onClick = remember(walletType, onSelect) {
                    Web3ClickHandler(
                        walletType,
                        onSelect
                    )
                }
            ).padding(vertical = 6.dp),
            R.drawable.language,
            stringResource(R.string.balance_types_web3),
            walletType == WalletTypeUiModel.Web3,
            remember(walletType, onSelect) {
                Web3RowClickHandler(
                    walletType,
                    onSelect
                )
            }
        )
    }
}
