/*
 * Describes one holding program: its terms (rate, duration in seconds, apy, optional limit), the
 * pool's and the user's held amounts, its type, and a selection flag.
 */
package io.enabl3.android.enabl3androidsdk.hold.domain.model

import java.math.BigDecimal

data class HoldingProgramDomainModel(
    val id: String,
    val rate: BigDecimal,
    val durationSeconds: Int,
    val limit: BigDecimal?,
    val userCount: Int,
    val amountOnHold: BigDecimal,
    val userAmountOnHold: BigDecimal,
    val apy: BigDecimal,
    val isSelected: Boolean,
    val name: String?,
    val type: HoldingProgramType,
    val limited: Boolean,
    val maxTokenAmount: BigDecimal
)
