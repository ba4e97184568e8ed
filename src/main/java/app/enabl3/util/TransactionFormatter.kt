/*
 * Turns transaction data into display text: amounts get a magnitude suffix or the token name, and
 * a backend type string maps to a title string resource.
 */
package app.enabl3.util

import androidx.annotation.StringRes
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType
import java.math.BigDecimal
import java.math.RoundingMode

object TransactionFormatter {
    /**
     * Compared against the absolute value, so -2500 gets K just like 2500; each threshold is also
     * the divisor for its suffix.
     */
    private val THOUSAND = BigDecimal(1_000)
    private val MILLION = BigDecimal(1_000_000)
    private val BILLION = BigDecimal(1_000_000_000)

    /**
     * Shortens with K, M or B and at most two decimals, cut toward zero: 12345 gives "12.34K".
     */
    fun formatCompactAmount(amount: BigDecimal): String {
        // Checked largest first, so the first match wins: 999999999 takes M and is cut to
        // "999.99M", never rounded up to B.
        val (divisor, suffix) = when {
            amount.abs() >= BILLION -> BILLION to "B"
            amount.abs() >= MILLION -> MILLION to "M"
            amount.abs() >= THOUSAND -> THOUSAND to "K"
            else -> BigDecimal.ONE to ""
        }
        // Dividing by a power of ten terminates, so divide without a MathContext does not throw;
        // toPlainString keeps 100 as "100" where stripTrailingZeros alone gives 1E+2.
        return amount.divide(divisor).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + suffix
    }

    fun formatAmountWithToken(amount: BigDecimal): String = "${amount.toPlainString()} ${Enabl3.tokenName}"

    /**
     * The type as sent by the backend; a name outside TransactionType throws.
     */
    fun parseTransactionType(type: String): TransactionType = TransactionType.valueOf(type)

    /**
     * Exhaustive when with no else: a new TransactionType constant must get a title here before
     * this compiles.
     */
    @StringRes
    fun getTransactionTitleRes(type: String): Int = when (parseTransactionType(type)) {
        TransactionType.DEPOSIT -> R.string.deposit_title
        TransactionType.TRANSFER_IN -> R.string.transactions_history_types_transfer_in
        TransactionType.TRANSFER_OUT -> R.string.transactions_history_types_transfer_out
        TransactionType.REDEEM -> R.string.redeem_title
        TransactionType.MISSION_EARN -> R.string.transactions_history_types_mission_earn
        TransactionType.H2E_REWARD -> R.string.layout_navigation_hold_to_earn
        TransactionType.WIDGET_CRYPTO_DEPOSIT -> R.string.transactions_history_types_widget_crypto_deposit
        TransactionType.WIDGET_CRYPTO_WITHDRAWAL -> R.string.transactions_history_types_widget_crypto_withdrawal
        TransactionType.PROMO_REWARD -> R.string.transactions_history_types_promo_reward
    }
}
