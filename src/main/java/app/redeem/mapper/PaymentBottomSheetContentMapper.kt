package app.redeem.mapper

import android.content.res.Resources
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodScreenState
import io.enabl3.android.enabl3androidsdk.redeem.ui.model.PaymentBottomSheetContentUiModel

class PaymentBottomSheetContentMapper(private val resources: Resources) {
    /**
     * Both amount fields get a space and Enabl3.tokenName appended, so a redeemAmount of 50
     * becomes "50 " plus the token name. The selected wallet's name is read from resources on every
     * call, so it follows the current locale.
     */
    fun toBottomSheetContent(loadedState: PaymentMethodScreenState.Loaded): PaymentBottomSheetContentUiModel {
        return PaymentBottomSheetContentUiModel(
            step = loadedState.step,
            name = loadedState.redeemName,
            amount = "${loadedState.redeemAmount} ${Enabl3.tokenName}",
            selectPaymentSourceEnabled = loadedState.selectPaymentSourceEnabled,
            selectedWalletType = loadedState.selectedWalletType,
            walletName = resources.getString(
                if (loadedState.selectedWalletType == WalletTypeDomainModel.Web3) R.string.balance_types_web3
                else R.string.balance_types_widget
            ),
            walletBalance = "${loadedState.selectedWalletBalance} ${Enabl3.tokenName}",
            walletIconResId = R.drawable.wallet_icon
        )
    }
}
