/*
 * Holds one mission event's progress for Compose UI, with the current progress and the goal kept
 * as exact BigDecimal amounts.
 */
package io.enabl3.android.enabl3androidsdk.missions.ui.model

import androidx.compose.runtime.Immutable
import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionProgressType
import java.math.BigDecimal

@Immutable
data class MissionProgressUiModel(
    val eventName: String,
    val status: MissionProgressType,
    val progress: BigDecimal,
    val goalValue: BigDecimal,
    val oncePerDay: Boolean
)
