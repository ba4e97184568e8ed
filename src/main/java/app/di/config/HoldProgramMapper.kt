/*
 * Builds a hold program card model from a domain program. The rate and APY become percent strings
 * truncated to two decimals, and the amount on hold is truncated to two decimals. The duration in
 * seconds is split into days, hours, minutes and seconds, and the set of nonzero parts picks a
 * one-, two- or three-column duration layout. mapHold always leaves the domain selection flag in
 * charge, while toHoldUiModel lets a caller force the card to show as selected. Plural labels come
 * from the injected Resources, with each amount used as its quantity.
 */
package app.di.config

import android.content.res.Resources
import androidx.compose.ui.graphics.Color
import app.enabl3.util.TransactionFormatter
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.hold.domain.model.HoldingProgramDomainModel
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldProgramDayModel
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldUiModel
import java.math.BigDecimal
import java.math.RoundingMode

class HoldProgramMapper(
    val resources: Resources,
) {
    fun mapHold(
        model: HoldingProgramDomainModel,
        projectionColor: Color,
    ): HoldUiModel {
        return toHoldUiModel(
            holdingModel = model,
            projectionColor = projectionColor,
            forceSelected = false,
        )
    }

    fun toHoldUiModel(
        holdingModel: HoldingProgramDomainModel,
        projectionColor: Color,
        forceSelected: Boolean,
    ): HoldUiModel {
        // The rate is a fraction. It is scaled by 100, truncated, stripped of trailing zeros and
        // printed plainly, so 0.12345 gives "12.34" and 0.1 gives "10" (toPlainString avoids the
        // "1E+1" that stripTrailingZeros would produce).
        val percent = (holdingModel.rate * BigDecimal(100))
            .setScale(2, RoundingMode.DOWN)
            .stripTrailingZeros()
            .toPlainString()

        // APY is formatted the same way with "%" appended, except that a percent value above 10000
        // goes through formatCompactAmount; the comparison is by value, so scale doesn't affect
        // it.
        val apy = (holdingModel.apy * BigDecimal(100))
            .setScale(2, RoundingMode.DOWN)
            .stripTrailingZeros()
            .let { value ->
                if (value > BigDecimal(10000)) {
                    "${TransactionFormatter.formatCompactAmount(value)}%"
                } else {
                    "${value.toPlainString()}%"
                }
            }

        val id = holdingModel.id
        // Split the program duration into days, hours, minutes and seconds
        val duration = holdingModel.durationSeconds / 86400
        val hours = (holdingModel.durationSeconds % 86400) / 3600
        // Taking % 3600 removes whole hours first, so minutes stays in 0..59.
        val minutes = (holdingModel.durationSeconds % 3600) / 60
        val seconds = holdingModel.durationSeconds % 60

        // Stays null when no branch below matches, which selects the three-column fallback in the
        // return.
        var haveMoreDetails: HoldProgramDayModel? = null

        // Each branch matches exactly one pattern of nonzero parts. The first four cover a single
        // unit: for example, 7200 seconds has only hours = 2 and gives one column showing 2 with
        // the hours plural label.
        if (duration > 0 && hours == 0 && minutes == 0 && seconds == 0) {
            haveMoreDetails = HoldProgramDayModel.OneColumn(
                amount = duration,
                amountLabel = resources.getQuantityString(R.plurals.days2, duration),
                textColor = projectionColor,
            )
        } else if (hours > 0 && duration == 0 && minutes == 0 && seconds == 0) {
            haveMoreDetails = HoldProgramDayModel.OneColumn(
                amount = hours,
                amountLabel = resources.getQuantityString(R.plurals.hours2, hours),
                textColor = projectionColor,
            )
        } else if (minutes > 0 && duration == 0 && hours == 0 && seconds == 0) {
            haveMoreDetails = HoldProgramDayModel.OneColumn(
                amount = minutes,
                amountLabel = resources.getQuantityString(R.plurals.minutes2, minutes),
                textColor = projectionColor,
            )
        } else if (seconds > 0 && duration == 0 && hours == 0 && minutes == 0) {
            // Seconds use a plain string label rather than a plural.
            haveMoreDetails = HoldProgramDayModel.OneColumn(
                amount = seconds,
                amountLabel = resources.getString(R.string.sec),
                textColor = projectionColor,
            )
        } else if (duration > 0 && hours > 0 && minutes == 0 && seconds == 0) {
            // In two-column models the first slot may hold days, hours or minutes and the second
            // slot the next smaller unit.
            haveMoreDetails = HoldProgramDayModel.TwoColumns(
                amount1 = duration,
                amount1Label = resources.getQuantityString(R.plurals.days2, duration),
                amount2 = hours,
                amount2Label = resources.getQuantityString(R.plurals.hours2, hours),
                textColor = projectionColor,
            )
        } else if (hours > 0 && minutes > 0 && duration == 0 && seconds == 0) {
            // For example, 5400 seconds gives hours 1 and minutes 30, so the two columns show 1
            // hour and 30 minutes.
            haveMoreDetails = HoldProgramDayModel.TwoColumns(
                amount1 = hours,
                amount1Label = resources.getQuantityString(R.plurals.hours2, hours),
                amount2 = minutes,
                amount2Label = resources.getQuantityString(R.plurals.minutes2, minutes),
                textColor = projectionColor,
            )
        } else if (minutes > 0 && seconds > 0 && duration == 0 && hours == 0) {
            haveMoreDetails = HoldProgramDayModel.TwoColumns(
                amount1 = minutes,
                amount1Label = resources.getQuantityString(R.plurals.minutes2, minutes),
                amount2 = seconds,
                amount2Label = resources.getString(R.string.sec),
                textColor = projectionColor,
            )
        }
        // perYear already holds its "%" from the apy string, while incomeShare gets its "%"
        // appended here.
        return HoldUiModel(
            id = id,
            perYear = "${apy}",
            incomeShare = "$percent%",
            tokens = holdingModel.amountOnHold
                .setScale(2, RoundingMode.DOWN)
                .toString(),
            users = holdingModel.userCount,
            isSelected = if (forceSelected) {
                true
            } else {
                holdingModel.isSelected
            },
            dayModel = haveMoreDetails ?: HoldProgramDayModel.ThreeColumns(
                amount1 = duration,
                amount1Label = resources.getQuantityString(R.plurals.days2, duration),
                amount2 = hours,
                amount2Label = resources.getQuantityString(R.plurals.hours2, hours),
                amount3 = minutes,
                amount3Label = resources.getQuantityString(R.plurals.minutes2, minutes),
                textColor = projectionColor,
            ),
            limited = holdingModel.limited,
            maxTokenAmount = holdingModel.maxTokenAmount,
        )
    }
}
