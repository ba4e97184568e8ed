/*
 * Checks the share-of-the-pool use case against worked numbers, and checks the holdings use cases
 * against a local backend. The share cases call the use case directly inside runBlocking with an
 * unconfined dispatcher provider. The holdings case starts the backend and initialises the SDK
 * with a token. It then builds its use cases through their factories over one Retrofit API and
 * shuts the backend down in finally.
 */
package app.hold2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.di.factories.TransferModule
import app.hold.HoldingRepositoryFactory
import app.network.Enabl3Api
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.hold.domain.model.CalculateShareOfThePoolRequestDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Enabl3Backend
import java.math.BigDecimal

/** The share of the pool worked out as the user types an amount; loading the programs and active holdings. */
@RunWith(RobolectricTestRunner::class)
class HoldRulesTest {

    /**
     * Unconfined starts each coroutine in the calling thread, so the use cases finish inside
     * runBlocking without a Looper or a thread pool.
     */
    private val dispatchers = object : CoroutineContextProvider {
        override val mainDispatcher: CoroutineDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Unconfined
    }

    /**
     * Wraps the ints as BigDecimal with scale zero, so any scale in the result comes from the use
     * case.
     */
    private fun share(input: Int, pool: Int, userOnHold: Int): BigDecimal = runBlocking {
        CalculateShareOfThePoolUseCase(dispatchers).executeInBackground(
            CalculateShareOfThePoolRequestDomainModel(BigDecimal(input), BigDecimal(pool), BigDecimal(userOnHold))
        )
    }

    @Test
    fun shareCountsTheNewAmountAndWhatTheUserHoldsAndIsTruncatedToFourPlaces() {
        // The expected values fit (input + userOnHold) / (pool + input + userOnHold) × 100: 1 / 3
        // gives 33.3333, (10 + 10) / (80 + 10 + 10) gives 20.0000, and 5 / 5 gives 100.0000.
        assertEquals(BigDecimal("33.3333"), share(input = 1, pool = 2, userOnHold = 0))
        assertEquals(BigDecimal("20.0000"), share(input = 10, pool = 80, userOnHold = 10))
        assertEquals(BigDecimal("100.0000"), share(input = 5, pool = 0, userOnHold = 0))
    }

    @Test
    fun anEmptyPoolAndNoAmountGiveAZeroShare() {
        // By that ratio the denominator is zero here, and the expected result is zero at four
        // places rather than an ArithmeticException.
        assertEquals(BigDecimal("0.0000"), share(input = 0, pool = 0, userOnHold = 0))
    }

    @Test
    fun refusedHoldingsRequestsAreErrorsAndTheNextRequestStillRuns() = runBlocking {
        val backend = Enabl3Backend().start()
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // The backend refuses a token with characters outside its token alphabet.
            Enabl3.init(context, "bad token!")
            val api = TransferModule.createRetrofit().create(Enabl3Api::class.java)
            val useCase = GetActiveHoldingsUseCaseFactory({ HoldingRepositoryFactory { api }.get() }, { dispatchers }).get()
            // runCatching turns the refused call into a failed Result, so the assertion checks for
            // failure without naming the exception type.
            assertTrue(runCatching { useCase.executeAsync(Unit).await() }.isFailure)
            val programs = GetHoldingProgramsUseCaseFactory({ HoldingRepositoryFactory { api }.get() }, { dispatchers }).get()
            assertTrue(runCatching { programs.executeAsync(Unit).await() }.isFailure)
            Enabl3.init(context, "holdings-user")
            // The same use case instance is reused after the token changes, so a failed request
            // must not leave it unusable. The backend returns no holdings for this user.
            assertEquals(listOf<Any>(), useCase.executeAsync(Unit).await())
        } finally {
            // In finally, so the server stops even when an assertion fails.
            backend.shutdown()
        }
    }
}
