/*
 * Holds one active holding: the amount on hold, reward, rate, program duration, program id and
 * holding id. Start and end dates are kept both as raw strings and as Date objects, while
 * createdAt is kept only as a string.
 */
package io.enabl3.android.enabl3androidsdk.hold.domain.model

import io.enabl3.android.enabl3androidsdk.common.domain.model.HoldProgramDuration

import java.math.BigDecimal
import java.util.Date

data class ActiveHoldingDomainModel(
	val amountOnHold: BigDecimal,
	val rewardAmount: BigDecimal,
	val rate: BigDecimal,
	val startDateString: String,
	val endDateString: String,
	val startDate: Date,
	val endDate: Date,
	val programDuration: Pair<Int, HoldProgramDuration>,
	val programId: String,
	val id: String,
	val createdAt: String,
)
