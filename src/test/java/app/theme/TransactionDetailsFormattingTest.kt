/*
 * Checks how TransactionDetailsMapper words a Loaded details model. It covers the type parsed from
 * its name, rates and gains as percents, amounts with the token name set through
 * Enabl3.setTokenName, and the total of hold plus reward. details() fixes the other fields and
 * lets each test vary type, rate, gain, amount and amount on hold. Strings become BigDecimal and
 * nulls stay null. The mapper uses the application's resources.
 */
package app.theme

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionDetailsDomainModel
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.util.Date

/** How a transaction's details are worded: type, percents, amounts with the token and totals. */
@RunWith(RobolectricTestRunner::class)
class TransactionDetailsFormattingTest {

    private fun details(type: String, rate: String?, gain: String?, amount: String?, onHold: String?) =
        TransactionDetailsDomainModel.Loaded(
            "tx-1", "2026-01-02T03:04:05.000000", Date(), type, "SUCCESS",
            amount?.let(::BigDecimal), BigDecimal("0.5"), "Complete your profile", null, null,
            "7 days", rate?.let(::BigDecimal), gain?.let(::BigDecimal), onHold?.let(::BigDecimal),
        )

    private val mapper = TransactionDetailsMapper(ApplicationProvider.getApplicationContext<Context>().resources)

    @Test
    fun holdToEarnShowsRateAndGainAsPercentsAndTheTotalOfRewardAndHold() {
        // The token name must be set before mapping, since every amount ends with it.
        Enabl3.setTokenName("PTS")
        val ui = mapper.map(details("H2E_REWARD", rate = "0.0125", gain = "0.05", amount = "12.3456", onHold = "100"))
        assertEquals(TransactionType.H2E_REWARD, ui.type)
        // 0.0125 × 100 = 1.25; 0.05 × 100 = 5, with no trailing zeros.
        assertEquals("1.25%", ui.programRate)
        assertEquals("5%", ui.holdGainPercents)
        // 12.3456 shows as 12.34, cut to two places; rounding would give 12.35.
        assertEquals("12.34 PTS", ui.tokenAmount)
        assertEquals("100.00 PTS", ui.tokenAmountOnHold)
        // 100 + 12.3456 = 112.3456, kept at full scale.
        assertEquals("112.3456 PTS", ui.tokenAmountReward)
        assertEquals("7 days", ui.programName)
    }

    @Test
    fun largePercentsAreCompactAndMissingValuesShowDashOrZero() {
        Enabl3.setTokenName("PTS")
        val ui = mapper.map(details("MISSION_EARN", rate = "250", gain = null, amount = null, onHold = null))
        // 250 × 100 = 25000, written compactly as 25K.
        assertEquals("25K%", ui.programRate)
        // A null gain reads 0% and a null amount reads "0 PTS".
        assertEquals("0%", ui.holdGainPercents)
        assertEquals("0 PTS", ui.tokenAmount)
        // A missing reward name reads as a dash.
        assertEquals("-", ui.rewardName)
        assertEquals("Complete your profile", ui.missionName)
    }
}
