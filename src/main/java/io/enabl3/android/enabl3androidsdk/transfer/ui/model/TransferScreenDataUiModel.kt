/*
 * Carries a transfer screen's display strings, icon resource ids and its direction, confirmation
 * and continue-button flags as one value.
 */
package io.enabl3.android.enabl3androidsdk.transfer.ui.model

import androidx.compose.runtime.Immutable

/**
 * Marked immutable for Compose, so a changed screen needs a new instance, for example through
 * copy.
 */
@Immutable
data class TransferScreenDataUiModel(
    val widgetBalance: String,
    val web3Balance: String,
    val tokenName: String,
    val amount: String,
    val transactionFee: String,
    val continueButtonEnabled: Boolean,
    val widgetTitle: String,
    val web3Title: String,
    val widgetIconResId: Int,
    val web3IconResId: Int,
    val transferIn: Boolean,
    val confirmation: Boolean,
)
