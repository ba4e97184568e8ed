/*
 * Carries the program id and amount for a hold request, plus a use-maximum flag.
 */
package io.enabl3.android.enabl3androidsdk.hold.domain.model

import java.math.BigDecimal

data class PutTokensOnHoldRequestDomainModel(
    val programId: String,
    val amount: BigDecimal,
    val useMaxAmount: Boolean
)
