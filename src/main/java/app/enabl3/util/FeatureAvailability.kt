package app.enabl3.util

import io.enabl3.android.enabl3androidsdk.common.domain.model.FeatureType
import io.enabl3.android.enabl3androidsdk.common.presentation.model.CurrentlyAvailableFeatures

object FeatureAvailability {
    /**
     * Picks the toolbar actions for the selected wallet. Web3 always transfers back to the widget
     * and adds send/receive with CRYPTO_IN_OUT. The widget buys with DEPOSIT, and then either
     * sends/receives with CRYPTO_IN_OUT or, without it, claims into an existing web3 wallet.
     */
    fun resolveAvailableFeatures(
        hasWeb3Wallet: Boolean,
        enabledBalanceFeatures: List<FeatureType>,
        isWeb3: Boolean,
    ): CurrentlyAvailableFeatures {
        // Read before the web3 branch because both wallet kinds use it.
        val sendReceive = enabledBalanceFeatures.contains(FeatureType.CRYPTO_IN_OUT)
        // For web3, DEPOSIT and hasWeb3Wallet have no effect on the result.
        if (isWeb3) {
            return if (sendReceive) CurrentlyAvailableFeatures.Web3SendReceiveTransfer else CurrentlyAvailableFeatures.Web3Transfer
        }
        val buy = enabledBalanceFeatures.contains(FeatureType.DEPOSIT)
        // Branch order matters: CRYPTO_IN_OUT wins over claim, so a widget with send/receive never
        // gets claim even when hasWeb3Wallet is true.
        return when {
            sendReceive && buy -> CurrentlyAvailableFeatures.WidgetBuySendReceive
            sendReceive -> CurrentlyAvailableFeatures.WidgetSendReceive
            hasWeb3Wallet && buy -> CurrentlyAvailableFeatures.WidgetBuyClaim
            hasWeb3Wallet -> CurrentlyAvailableFeatures.WidgetClaim
            // Buy alone only without CRYPTO_IN_OUT and without a web3 wallet; an empty list and no
            // web3 wallet gives None.
            buy -> CurrentlyAvailableFeatures.WidgetBuy
            else -> CurrentlyAvailableFeatures.None
        }
    }
}
