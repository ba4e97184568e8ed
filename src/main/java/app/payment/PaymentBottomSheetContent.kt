/*
 * Builds the body of a payment confirmation sheet as one left-aligned column: a caption, rows
 * built by PaymentRow for the item's name and amount, a second caption, then a PaymentRowExtended
 * for the selected wallet with its balance. Every value shown comes from the passed
 * PaymentBottomSheetContentUiModel. The wallet row is the one place where onSelectPaymentTypeClick
 * is wired in. A disclaimer block is appended only when the selected wallet type is Web3.
 */
package app.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.ui.model.PaymentBottomSheetContentUiModel
import redeem.details.SubmitLoadedState
import app.ui.widget.InfoBlock
import theme.AppTheme.colors
import theme.AppTheme.typography

@Composable
internal fun PaymentBottomSheetContent(
    modifier: Modifier,
    data: PaymentBottomSheetContentUiModel,
    onSelectPaymentTypeClick: SubmitLoadedState
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Captions use fifthColor at 60% alpha, so they read as secondary to the rows beneath
        // them.
        Text(
            text = stringResource(AppResources.string.redeem_confirm_info_redeem),
            color = colors.fifthColor.value.copy(alpha = .6f),
            style = typography.bodyMedium
        )

        // The Spacer has no content, so its 12.dp top padding alone sets the vertical gap, and
        // each block below is separated the same way.
        Spacer(modifier = Modifier.padding(top = 12.dp))

        PaymentRow(
            iconRes = AppResources.drawable.redem_icon,
            text = data.name
        )

        Spacer(modifier = Modifier.padding(top = 12.dp))

        PaymentRow(
            iconRes = AppResources.drawable.monetization,
            text = data.amount
        )

        Spacer(modifier = Modifier.padding(top = 12.dp))

        Text(
            text = stringResource(AppResources.string.redeem_confirm_redeem_from),
            color = colors.fifthColor.value.copy(alpha = .6f),
            style = typography.bodyMedium
        )

        Spacer(modifier = Modifier.padding(top = 12.dp))

        PaymentRowExtended(
            iconRes = data.walletIconResId,
            text = data.walletName,
            balance = data.walletBalance,
            onClick = onSelectPaymentTypeClick,
        )

        // For any wallet type other than Web3 the column ends at the wallet row. The disclaimer
        // carries its own 12.dp top padding in place of a Spacer.
        if (data.selectedWalletType == WalletTypeDomainModel.Web3) {
            InfoBlock(
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                message = stringResource(AppResources.string.redeem_confirm_disclaimer)
            )
        }
    }
}
