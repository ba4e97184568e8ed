package io.enabl3.android.enabl3androidsdk.missions.domain.model

import java.math.BigDecimal

/**
 * Immutable snapshot of one event's progress toward its goal value, with a MissionProgressType
 * status and a once-per-day flag.
 */
data class MissionProgressDomainModel(
    val eventName: String,
    val status: MissionProgressType,
    val progress: BigDecimal,
    val goalValue: BigDecimal,
    val oncePerDay: Boolean
)
