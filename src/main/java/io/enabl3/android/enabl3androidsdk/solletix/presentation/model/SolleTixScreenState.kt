/*
 * Screen state as exactly one of loading, a failure wrapping an error model, or loaded withdrawal
 * details.
 */
package io.enabl3.android.enabl3androidsdk.solletix.presentation.model

import java.math.BigDecimal

sealed class SolleTixScreenState {
    data object Loading : SolleTixScreenState() {
        override fun toString() = "Loading"
    }

    data class Error(val error: SolleTixErrorPresentationModel) : SolleTixScreenState()

    /**
     * Amount and fee use BigDecimal, which avoids binary floating-point rounding on token values.
     */
    data class Loaded(
        val walletAddress: String,
        val networkName: String,
        val networkIconResId: Int,
        val amount: BigDecimal,
        val tokenName: String,
        val transactionFee: BigDecimal,
    ) : SolleTixScreenState()
}
