/*
 * Turns a loaded transfer screen state into display strings and flags. Each balance is rounded
 * down to whole tokens, and the fee is rounded down to four decimals. Balances and fee are
 * followed by Enabl3.tokenName, and the titles and icons come from fixed resources.
 */
package transfer.mapper

import android.content.res.Resources

import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferScreenState
import io.enabl3.android.enabl3androidsdk.transfer.ui.model.TransferScreenDataUiModel

import java.math.BigDecimal
import java.math.RoundingMode

internal class LoadedToUiMapper(
    private val resources: Resources
) {

    fun toUiModel(
        loadedState: TransferScreenState.Loaded
    ) = TransferScreenDataUiModel(
        widgetBalance = "${loadedState.widgetBalance.setScale(0, RoundingMode.DOWN)} ${Enabl3.tokenName}",
        web3Balance = "${loadedState.web3Balance.setScale(0, RoundingMode.DOWN)} ${Enabl3.tokenName}",
        tokenName = Enabl3.tokenName,
        amount = if (loadedState.transferAmount == BigDecimal.ZERO) {
            ""
        } else {
            // == on BigDecimal uses equals, which also compares scale. A zero such as 0.00
            // therefore reaches this branch and shows as "0.00", while the > check below still
            // keeps the button disabled.
            loadedState.transferAmount.toString()
        },
        transactionFee = resources.getString(
            AppResources.string.transaction_fee_s_s,
            loadedState.calculatedFee.setScale(4, RoundingMode.DOWN),
            Enabl3.tokenName,
        ),
        continueButtonEnabled = loadedState.transferAmount > BigDecimal.ZERO,
        widgetTitle = resources.getString(AppResources.string.balance_types_widget),
        web3Title = resources.getString(AppResources.string.balance_types_web3),
        widgetIconResId = AppResources.drawable.wallet_icon,
        web3IconResId = AppResources.drawable.language,
        transferIn = loadedState.transferIn,
        confirmation = loadedState.confirmation,
    )

}
