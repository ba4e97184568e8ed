/*
 * Holds one mission as display-ready data for Compose UI, with its per-event progress entries
 * carried in items.
 */
package io.enabl3.android.enabl3androidsdk.missions.ui.model

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

@Immutable
data class MissionUiModel(
    val id: String,
    val name: String,
    val imageUrl: String,
    val timeLeft: String,
    val rewardAmount: String,
    val duration: Int,
    val goalDueDate: String,
    val totalProgressPercent: BigDecimal,
    val totalProgressString: String,
    val renewable: Boolean,
    val items: List<MissionProgressUiModel>
)
