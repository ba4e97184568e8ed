package app.hold2

import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.hold.domain.model.CalculateShareOfThePoolRequestDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/** The share of the pool worked out as the user types an amount. */
class HoldRulesTest {

    private val dispatchers = object : CoroutineContextProvider {
        override val mainDispatcher: CoroutineDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Unconfined
    }

    private fun share(input: Int, pool: Int, userOnHold: Int): BigDecimal = runBlocking {
        CalculateShareOfThePoolUseCase(dispatchers).executeInBackground(
            CalculateShareOfThePoolRequestDomainModel(BigDecimal(input), BigDecimal(pool), BigDecimal(userOnHold))
        )
    }

    @Test
    fun shareCountsTheNewAmountAndWhatTheUserHoldsAndIsTruncatedToFourPlaces() {
        assertEquals(BigDecimal("33.3333"), share(input = 1, pool = 2, userOnHold = 0))
        assertEquals(BigDecimal("20.0000"), share(input = 10, pool = 80, userOnHold = 10))
        assertEquals(BigDecimal("100.0000"), share(input = 5, pool = 0, userOnHold = 0))
    }

    @Test
    fun anEmptyPoolAndNoAmountGiveAZeroShare() {
        assertEquals(BigDecimal("0.0000"), share(input = 0, pool = 0, userOnHold = 0))
    }
}
