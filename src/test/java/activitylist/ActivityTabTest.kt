/*
 * Robolectric UI test for the Activity tab against a stub backend. Before the SDK starts, the
 * backend is seeded with a hold and a redeem for a returning user. The test then checks the
 * day-grouped history, the Rewards filter and the details screen. On-screen text is read by
 * joining every text-bearing semantics node into one pipe-separated string, which the assertions
 * split or search. Each test starts its own backend and shuts it down afterwards.
 */
package activitylist

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.transfer.SdkSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
class ActivityTabTest {

    /**
     * The empty rule hosts no content of its own; the session starts the SDK's activity, and the
     * rule only queries and drives it.
     */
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
    fun historyListsTheUsersActionsByDayFiltersByTypeAndOpensDetails() {
        // The backend calls below run as this user before start(), so the first load of the list
        // already contains them.
        val user = SdkSession(compose, "activity-user").returningUser(withWallet = false)
        // Actions on the backend: a hold in the 7 days program and a coffee redeemed.
        user.call("POST", "holding", JSONObject().put("programId", "prog-7d").put("amount", 100).put("useMaxAmount", false).toString())
        user.call("POST", "withdraw", JSONObject().put("optionId", "opt-coffee").put("amount", 200).toString())
        // The wait comes before the click because the tab node does not exist until the SDK has
        // loaded.
        user.start()
        waitForText("Activity")
        compose.onNodeWithText("Activity").performClick()

        // Today's hold and redeem, yesterday's mission reward and the older welcome bonus, under
        // their day headers.
        waitForText("Free coffee")
        // dropWhile skips the toolbar and tab texts above the list. take(11) covers only the Today
        // and Yesterday groups, so the older welcome bonus is checked on its own below.
        assertEquals(
            listOf("Today", "Free coffee", "Rewards", "-200 PTS", "7 days", "Hold to earn", "1 PTS", "Yesterday",
                "Complete your profile", "Mission reward", "500 PTS"),
            shownTexts().split("|").dropWhile { it != "Today" }.take(11),
        )
        assertTrue(shownTexts().contains("Welcome bonus"))

        // The filter sheet offers the types this widget user's features allow; Rewards narrows the
        // list to the redeem.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Activity")), useUnmergedTree = true).performClick()
        waitForText("Filter by activity")
        // This matches only nodes under the sheet that holds the title, so the list's own Rewards
        // text behind the sheet is not chosen.
        val inSheet = hasAnyAncestor(hasAnyDescendant(hasText("Filter by activity")))
        compose.onNode(hasText("Rewards") and hasClickAction() and inSheet).performClick()
        compose.onNode(hasText("Apply") and inSheet).performClick()
        // Filtering is asynchronous, so the test waits until the bonus is gone and the redeem is
        // still there.
        compose.waitUntil(10_000) { !shownTexts().contains("Welcome bonus") && shownTexts().contains("Free coffee") }
        assertFalse(shownTexts().contains("7 days"))

        // The row opens the details of the backend's record.
        val redeem = JSONObject(user.call("GET", "transactions?page=0&size=20&type=REDEEM")).getJSONArray("results").getJSONObject(0)
        val record = JSONObject(user.call("GET", "transactions/" + redeem.getString("id")))
        compose.onNodeWithText("Free coffee").performClick()
        // The details screen shows the amount with two decimals, unlike the list row's -200 PTS.
        waitForText("-200.00 PTS")
        assertEquals(-200, record.getInt("tokenAmount"))
        assertTrue(shownTexts().contains("Rewards"))
    }

    /**
     * On a timeout, every shown text is printed before the failure is rethrown, so a failing run
     * shows what was on screen.
     */
    private fun waitForText(text: String) = try { compose.waitUntil(20_000) { shownTexts().contains(text) } } catch (e: Throwable) { println("TEXTS: " + shownTexts()); throw e }

    private fun shownTexts(): String = compose.onAllNodes(SemanticsMatcher("has text") {
        it.config.getOrNull(SemanticsProperties.Text) != null
    }, useUnmergedTree = true).fetchSemanticsNodes()
        .joinToString("|") { node -> node.config[SemanticsProperties.Text].joinToString("") { it.text } }
}
