/*
 * Carries one active hold for Compose display; most values are already formatted as strings, while
 * the start and end stay as Date values.
 */
package io.enabl3.android.enabl3androidsdk.hold.ui.model

import androidx.compose.runtime.Immutable
import java.util.Date

@Immutable
data class ActiveHoldUiModel(
    val id: String,
    val createdDateString: String,
    val gain: String,
    val timeLeft: String,
    val programDuration: String,
    val endDate: Date,
    val startDate: Date,
    val holdAmount: String,
    val earnedAmount: String
)
