/*
 * Describes one redeemable item for display, with the reward amount as preformatted text.
 */
package io.enabl3.android.enabl3androidsdk.redeem.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class RedeemUiModel(
    val id: String,
    val title: String,
    val description: String,
    val type: String,
    val imageUrl: String,
    val rewardAmount: String,
)
