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
        // Fractions become percentages truncated, not rounded, to two places; null counts as zero.
        // Example: 0.123456 gives 12.34, and 0.5 gives 50 after trailing zeros are stripped.
        val holdGainAmount = (details.holdGainPercents ?: BigDecimal.ZERO)
            .multiply(BigDecimal(100))
            .setScale(2, RoundingMode.DOWN)
            .stripTrailingZeros()
        // Same truncation as the hold gain: a program rate of 0.0799 shows as 7.99.
        val rate = (details.programRate ?: BigDecimal.ZERO).multiply(BigDecimal(100))
            .setScale(2, RoundingMode.DOWN)
            .stripTrailingZeros()
        // Values above 10000 are shown in compact form; 10000 itself and anything lower print in
        // full via toPlainString, so no exponent notation appears.
        val formattedHoldGain = if (holdGainAmount.compareTo(NUMBER_OF_POINTS) > 0) {

            "${TransactionFormatter.formatCompactAmount(holdGainAmount)}%"
        } else {
            "${holdGainAmount.toPlainString()}%"
        }
        val formattedRate = if (rate.compareTo(NUMBER_OF_POINTS) > 0) {
            "${TransactionFormatter.formatCompactAmount(rate)}%"
        } else {
            "${rate.toPlainString()}%"
        }
        return TransactionDetailsUiModel(
            id = details.id,
            dateLabel = DateUtils.formatRelativeDay(
                resources,
                details.createdDate
            ),
            title = resources.getString(TransactionFormatter.getTransactionTitleRes(details.type)),
            transactionType = TransactionFormatter.parseTransactionType(details.type),
            typeIconRes = TransactionUiHelper.getTransactionIconRes(details.type),
            status = details.status,
            pointsText = TransactionFormatter.formatAmountWithToken(
                details.tokenAmount?.setScale(2, RoundingMode.DOWN) ?: BigDecimal.ZERO
            ),
            moneyAmountText = TransactionFormatter.formatAmountWithToken(
                details.usdtAmount?.setScale(2, RoundingMode.DOWN) ?: BigDecimal.ZERO
            ),
            missionName = details.missionName ?: "-",
            rewardName = details.rewardName ?: "-",
            isCustom = details.custom ?: false,
            programName = details.programName ?: "-",
            programRate = formattedRate,
            holdGain = formattedHoldGain,
            holdAmount = TransactionFormatter.formatAmountWithToken(
                details.tokenAmountOnHold?.setScale(2, RoundingMode.DOWN) ?: BigDecimal.ZERO
            ),
            totalAmountText = TransactionFormatter.formatAmountWithToken(
                (details.tokenAmount?.setScale(4, RoundingMode.DOWN) ?: BigDecimal.ZERO).add(details.tokenAmountOnHold ?: BigDecimal.ZERO)
            ),
            tokenExchangeRateText = "1 ${Enabl3.tokenName} = ${Enabl3.tokenExchangeRate} USDT",
        )
    }


    /**
     * Threshold above which percentages switch to compact formatting.
     */
    companion object {
        private val NUMBER_OF_POINTS = BigDecimal(10000)
    }

}
