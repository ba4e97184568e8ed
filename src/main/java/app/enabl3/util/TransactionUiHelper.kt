/*
 * Maps transaction data to UI pieces: the filter chips the current feature set allows, an icon per
 * type name, and the open animation pair for a StartAnimation. A CurrentlyAvailableFeatures value,
 * the kind FeatureAvailability.resolveAvailableFeatures returns, is reduced to three flags, and
 * those flags decide which transaction types get a chip.
 */
package app.enabl3.util

import androidx.annotation.DrawableRes
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.StartAnimation
import io.enabl3.android.enabl3androidsdk.common.presentation.model.CurrentlyAvailableFeatures
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionFilterItem

object TransactionUiHelper {

    /**
     * Filter chips for the transaction types the available features can produce, in TransactionType
     * order; a chip is selected when its type name is in selectedTypes.
     */
    fun buildTransactionTypes(
        availableFeatures: CurrentlyAvailableFeatures,
        selectedTypes: Set<String>,
    ): List<TransactionFilterItem> {
        // True only for the three Widget variants that include Buy; only these show a DEPOSIT
        // chip.
        val buy = availableFeatures is CurrentlyAvailableFeatures.WidgetBuy ||
            availableFeatures is CurrentlyAvailableFeatures.WidgetBuyClaim ||
            availableFeatures is CurrentlyAvailableFeatures.WidgetBuySendReceive
        // Both Web3 variants and the two Claim variants show transfer chips; the widget
        // send/receive variants do not.
        val transfer = availableFeatures is CurrentlyAvailableFeatures.WidgetClaim ||
            availableFeatures is CurrentlyAvailableFeatures.WidgetBuyClaim ||
            availableFeatures is CurrentlyAvailableFeatures.Web3Transfer ||
            availableFeatures is CurrentlyAvailableFeatures.Web3SendReceiveTransfer
        // Web3SendReceiveTransfer sets both this flag and transfer, so it shows both chip pairs.
        val sendReceive = availableFeatures is CurrentlyAvailableFeatures.WidgetSendReceive ||
            availableFeatures is CurrentlyAvailableFeatures.WidgetBuySendReceive ||
            availableFeatures is CurrentlyAvailableFeatures.Web3SendReceiveTransfer
        // Worked case: WidgetBuyClaim keeps DEPOSIT and both transfers but drops the widget crypto
        // pair; None keeps only MISSION_EARN, REDEEM, H2E_REWARD and PROMO_REWARD, which the else
        // admits for every feature set.
        return TransactionType.entries.filter { type ->
            when (type) {
                TransactionType.DEPOSIT -> buy
                TransactionType.TRANSFER_IN, TransactionType.TRANSFER_OUT -> transfer
                TransactionType.WIDGET_CRYPTO_DEPOSIT, TransactionType.WIDGET_CRYPTO_WITHDRAWAL -> sendReceive
                else -> true
            }
        }.map { type ->
            TransactionFilterItem(
                transactionType = type,
                isSelected = selectedTypes.contains(type.name),
                iconResId = getTransactionIconRes(type.name),
            )
        }
    }

    /**
     * Matches raw name strings rather than TransactionType, so unknown names never throw;
     * WIDGET_CRYPTO_DEPOSIT and WIDGET_CRYPTO_WITHDRAWAL fall to the default icon.
     */
    @DrawableRes
    fun getTransactionIconRes(type: String): Int = when (type) {
        "DEPOSIT" -> R.drawable.deposit_icon
        "MISSION_EARN" -> R.drawable.mission_icon
        "REDEEM" -> R.drawable.redem_icon
        "H2E_REWARD" -> R.drawable.h2e_icon
        "TRANSFER_IN" -> R.drawable.transfer_in_icon
        "TRANSFER_OUT" -> R.drawable.transfer_out_icon
        "PROMO_REWARD" -> R.drawable.present
        else -> R.drawable.enable_black
    }

    /**
     * Enter and exit animations for opening the SDK; MainSDKActivity.finish plays the opposite
     * pair. None gives (0, 0), no animation.
     */
    fun getAnimationResPair(animation: StartAnimation): Pair<Int, Int> = when (animation) {
        StartAnimation.SlideFromLeft -> Pair(R.anim.slide_in_left, R.anim.slide_out_left)
        StartAnimation.SlideFromRight -> Pair(R.anim.slide_in_right, R.anim.slide_out_right)
        StartAnimation.SlideFromTop -> Pair(R.anim.slide_down, R.anim.slide_down_reverse)
        StartAnimation.SlideFromBottom -> Pair(R.anim.slide_up, R.anim.slide_up_reverse)
        StartAnimation.None -> Pair(0, 0)
    }
}
