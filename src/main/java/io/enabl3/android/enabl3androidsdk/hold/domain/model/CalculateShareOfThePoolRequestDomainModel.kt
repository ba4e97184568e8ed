/*
 * Request that carries an input amount together with the total amount on hold and the user's
 * amount on hold, all as BigDecimal.
 */
package io.enabl3.android.enabl3androidsdk.hold.domain.model

import java.math.BigDecimal

data class CalculateShareOfThePoolRequestDomainModel(
	val input: BigDecimal,
	val totalAmountOnHold: BigDecimal,
	val userAmountOnHold: BigDecimal,
)
