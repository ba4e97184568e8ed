/*
 * Display-ready snapshot of one transaction for the details screen: every value except type,
 * iconResId and custom is already a formatted string.
 */
package io.enabl3.android.enabl3androidsdk.transactions.ui.model

import androidx.compose.runtime.Immutable
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType

/**
 * Compose may skip recomposition when an equal instance is passed, and data class equality
 * compares all seventeen fields.
 */
@Immutable
data class TransactionDetailsUiModel(
    val id: String,
    val date: String,
    val typeName: String,
    val type: TransactionType,
    val iconResId: Int,
    val status: String,
    val tokenAmount: String,
    val usdtAmount: String,
    val missionName: String,
    val rewardName: String,
    val custom: Boolean,
    val programName: String,
    val programRate: String,
    val holdGainPercents: String,
    val tokenAmountOnHold: String,
    val tokenAmountReward: String,
    val exchangeRate: String
)
