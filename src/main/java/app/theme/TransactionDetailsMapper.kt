/*
 * Turns a loaded transaction-details domain model into the UI model, using Resources for localized
 * strings and the shared formatter helpers for the date, title, type, icon and token amounts.
 * Missing optional fields fall back to zero, false or "-", so those UI fields are never null.
 * Percent values are scaled, truncated and then printed in either compact or plain form, depending
 * on a fixed threshold.
 */
package app.theme

import android.content.res.Resources
import app.enabl3.util.DateUtils
import app.enabl3.util.TransactionFormatter
import app.enabl3.util.TransactionUiHelper
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionDetailsDomainModel
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType
import io.enabl3.android.enabl3androidsdk.transactions.ui.model.TransactionDetailsUiModel
import java.math.BigDecimal
import java.math.RoundingMode

class TransactionDetailsMapper(private val resources: Resources) {

    fun map(details: TransactionDetailsDomainModel.Loaded): TransactionDetailsUiModel {
        // A fraction becomes a percent truncated to two decimals, with trailing zeros then
        // dropped: 0.12345 gives 12.345, then 12.34; 0.05 gives 5.00, then 5. A null value gives
        // 0.
        val holdGainAmount = (details.holdGainPercents ?: BigDecimal.ZERO)
            .multiply(BigDecimal(100))
            .setScale(2, RoundingMode.DOWN)
            .stripTrailingZeros()
        // The program rate is scaled the same way, so a null rate is shown as 0%.
        val rate = (details.programRate ?: BigDecimal.ZERO).multiply(BigDecimal(100))
            .setScale(2, RoundingMode.DOWN)
            .stripTrailingZeros()
        // stripTrailingZeros can turn 100.00 into 1E+2, so the plain branch uses toPlainString to
        // print it as 100; only values above NUMBER_OF_POINTS use the compact formatter.
        val formattedHoldGain = if (holdGainAmount.compareTo(NUMBER_OF_POINTS) > 0) {

            "${TransactionFormatter.formatCompactAmount(holdGainAmount)}%"
        } else {
            "${holdGainAmount.toPlainString()}%"
        }
        // The rate uses the same threshold rule as the hold gain.
        val formattedRate = if (rate.compareTo(NUMBER_OF_POINTS) > 0) {
            "${TransactionFormatter.formatCompactAmount(rate)}%"
        } else {
            "${rate.toPlainString()}%"
        }
        // Token, USDT and on-hold amounts are truncated to two decimals before formatting.
        // tokenAmountReward instead truncates tokenAmount to four decimals and adds
        // tokenAmountOnHold unrounded: 1.23456 and 0.5 give 1.7345. exchangeRate reads the global
        // Enabl3 token settings at map time, not a value from details.
        return TransactionDetailsUiModel(
            id = details.id,
            date = DateUtils.formatRelativeDay(
                resources,
                details.createdDate
            ),
            typeName = resources.getString(TransactionFormatter.getTransactionTitleRes(details.type)),
            type = TransactionFormatter.parseTransactionType(details.type),
            iconResId = TransactionUiHelper.getTransactionIconRes(details.type),
            status = details.status,
            tokenAmount = TransactionFormatter.formatAmountWithToken(
                details.tokenAmount?.setScale(2, RoundingMode.DOWN) ?: BigDecimal.ZERO
            ),
            usdtAmount = TransactionFormatter.formatAmountWithToken(
                details.usdtAmount?.setScale(2, RoundingMode.DOWN) ?: BigDecimal.ZERO
            ),
            missionName = details.missionName ?: "-",
            rewardName = details.rewardName ?: "-",
            custom = details.custom ?: false,
            programName = details.programName ?: "-",
            programRate = formattedRate,
            holdGainPercents = formattedHoldGain,
            tokenAmountOnHold = TransactionFormatter.formatAmountWithToken(
                details.tokenAmountOnHold?.setScale(2, RoundingMode.DOWN) ?: BigDecimal.ZERO
            ),
            tokenAmountReward = TransactionFormatter.formatAmountWithToken(
                (details.tokenAmount?.setScale(4, RoundingMode.DOWN) ?: BigDecimal.ZERO).add(details.tokenAmountOnHold ?: BigDecimal.ZERO)
            ),
            exchangeRate = "1 ${Enabl3.tokenName} = ${Enabl3.tokenExchangeRate} USDT",
        )
    }


    companion object {
        /**
         * compareTo ignores scale, so 10000 and 10000.00 match; a value exactly at the threshold
         * still takes the plain form.
         */
        private val NUMBER_OF_POINTS = BigDecimal(10000)
    }

}
