/*
 * Runs hold-to-earn from the SDK's start for a returning user without a web3 wallet, using
 * SdkSession against a fresh local backend for each test. The amount is first tried above the
 * balance, where the screen refuses it, then above the program's per-user maximum, where the
 * backend refuses it. At 50 it creates a hold, which is checked on both screen and backend. The
 * screen is read through shownTexts, which joins every text node of the unmerged tree with "|", so
 * a check can match one text or a run of neighbours.
 */
package hold.ui.compose

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performClick
import app.transfer.SdkSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Enabl3Backend

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class HoldToEarnTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: Enabl3Backend

    @Before
    fun setUp() {
        backend = Enabl3Backend().start()
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun returningUserHoldsTokensInTheWelcomeProgram() {
        val user = SdkSession(compose, "hold-user").returningUser(withWallet = false)
        user.start()
        waitForText("Hold to earn")
        compose.onNodeWithText("Hold to earn").performClick()

        // The welcome program from the backend: 10 seconds, 5% a year, 120 users, 9000 on hold.
        waitForText("Your share of the pool")
        // Each check is a substring test on the joined texts, so a short text such as "5%" also
        // passes inside a longer one.
        for (text in listOf("10 seconds program", "5%", "120", "9000.00", "Enter amount, PTS", "0%")) {
            assertTrue(text, shownTexts().contains(text))
        }
        // A lambda, so each use queries anew; onLast skips the segment that is also labelled Hold
        // and comes first.
        val holdButton = { compose.onAllNodes(hasText("Hold") and hasClickAction()).onLast() }
        holdButton().assertIsNotEnabled()

        // More than the 1500 on the balance: the tap is refused with the code's message.
        compose.onNode(hasSetTextAction()).performTextInput("5000")
        // The expected shares here match amount ÷ (9000 + amount), cut to two decimals: 5000 ÷
        // 14000 = 35.71%, 120 ÷ 9120 = 1.31%, 50 ÷ 9050 = 0.55%.
        compose.waitUntil(5_000) { shownTexts().contains("35.71%") }
        holdButton().assertIsEnabled().performClick()
        waitForText("Amount should be less than or equal to your balance")
        // The array of active holds is wrapped as {"n": length} to read its count, which is 0
        // here, so no hold was created.
        assertEquals("0", JSONObject(user.call("GET", "holding/active").let { "{\"n\":${JSONArray(it).length()}}" }).getString("n"))

        // 120 is more than the welcome program's 100 a user: the backend refuses with its message,
        // and the field takes another amount.
        compose.onNode(hasSetTextAction()).performTextReplacement("120")
        waitForText("1.31%")
        holdButton().performClick()
        waitForText("Amount exceeds the program's maximum of 100 per user")
        compose.onNodeWithText("Amount exceeds the program's maximum of 100 per user").assertExists()

        // 50 of a 9000 pool is 0.55% of it; Hold puts them on hold.
        compose.onNode(hasSetTextAction()).performTextReplacement("50")
        waitForText("0.55%")
        holdButton().performClick()

        // The screen switches to the active holds, which now list the new hold of 50.
        waitForText("50.00 PTS")
        assertTrue(shownTexts().contains("Earned"))
        val holds = JSONArray(user.call("GET", "holding/active"))
        assertEquals(1, holds.length())
        assertEquals("prog-welcome", holds.getJSONObject(0).getString("programId"))
        val balance = JSONObject(user.call("GET", "user/balance?web3=false"))
        // 1500 − 50 = 1450 stays on the balance, and the 50 are counted as on hold.
        assertEquals(1450, balance.getInt("amount"))
        assertEquals(50, balance.getInt("amountOnHold"))

        // The welcome program is used up: the Hold segment now lists the general programs.
        compose.onAllNodes(hasText("Hold") and hasClickAction())[0].performClick()
        waitForText("60.83%")
        // The two general programs in screen order, one text per "|": 7 days at 52.14% a year,
        // income share 1%, 310 users, 154000.00 points; then 30 days at 60.83%, income share 5%,
        // 95 users, 480000.00 points.
        assertTrue(shownTexts(), shownTexts().contains(
            "7|days|per year|52.14%|Income share|1%|users|310|points|154000.00|30|days|per year|60.83%|Income share|5%|users|95|points|480000.00"
        ))
    }

    /**
     * waitUntil polls for up to 20 seconds; on timeout the current texts are printed before the
     * error is rethrown.
     */
    private fun waitForText(text: String) = try { compose.waitUntil(20_000) { shownTexts().contains(text) } } catch (e: Throwable) { println("TEXTS: " + shownTexts()); throw e }

    private fun shownTexts(): String = compose.onAllNodes(SemanticsMatcher("has text") {
        it.config.getOrNull(SemanticsProperties.Text) != null
    }, useUnmergedTree = true).fetchSemanticsNodes()
        .joinToString("|") { node -> node.config[SemanticsProperties.Text].joinToString("") { it.text } }
}
