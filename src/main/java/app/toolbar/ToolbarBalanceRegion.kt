/*
 * Lays out the toolbar's balance block as a column aligned to the top and start, read entirely
 * from MainToolbarState. The main balance always shows, while the held amount and the currency
 * rate line appear only when their conditions hold.
 */
package app.toolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.widget.BalanceText
import app.ui.widget.HoldBalanceText
import app.ui.widget.CurrencyRateText
import io.enabl3.android.enabl3androidsdk.main.ui.model.MainToolbarState
import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel
import java.math.BigDecimal

@Composable
fun ToolbarBalanceRegion(
    toolbarState: MainToolbarState
) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BalanceText(toolbarState.tokenName, toolbarState.balance)

        // The comparison is strict, so a zero or negative hold balance hides this line, and
        // BigDecimal compareTo ignores scale, so 0.00 also counts as zero.
        if (toolbarState.holdBalance > BigDecimal.ZERO) {
            HoldBalanceText(balance = toolbarState.holdBalance, tokenName = toolbarState.tokenName)
        }

        // The rate line is shown only for the Web3 wallet.
        if (toolbarState.selectedWalletType == WalletTypeUiModel.Web3) {
            CurrencyRateText(toolbarState.currencyRate)
        }
    }
}
