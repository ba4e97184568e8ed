/*
 * Immutable value for one mission history entry; createdAt is kept as an unparsed string.
 */
package io.enabl3.android.enabl3androidsdk.missions.domain.model

import java.math.BigDecimal

data class MissionHistoryDomainModel(
    val amount: BigDecimal,
    val createdAt: String,
    val name: String,
    val id: String
)
