package io.enabl3.android.enabl3androidsdk.solletix.ui.model

/**
 * Display-ready values of the crypto withdrawal form; the amount is an empty string while it is
 * zero.
 */
data class SolleTixUiModel(
    val walletAddress: String,
    val networkName: String,
    val networkIconResId: Int,
    val amount: String,
    val tokenName: String,
    val transactionFee: String,
    val applyButtonEnabled: Boolean,
)
