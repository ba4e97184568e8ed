package activitylist

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.activity.ComponentActivity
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
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.StartAnimation
import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubs.backend.Enabl3Backend

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ActivityTabTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: Enabl3Backend
    private val http = OkHttpClient()

    @Before
    fun setUp() {
        backend = Enabl3Backend().start()
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun historyListsTheUsersActionsByDayFiltersByTypeAndOpensDetails() {
        val token = "activity-user"
        call(token, "PUT", "user/first-visit")
        // Actions on the backend: a hold in the 7 days program and a coffee redeemed.
        call(token, "POST", "holding", JSONObject().put("programId", "prog-7d").put("amount", 100).put("useMaxAmount", false).toString())
        call(token, "POST", "withdraw", JSONObject().put("optionId", "opt-coffee").put("amount", 200).toString())
        startSdk(token)
        waitForText("Activity")
        compose.onNodeWithText("Activity").performClick()

        // Today's hold and redeem, yesterday's mission reward and the older welcome bonus, under
        // their day headers.
        waitForText("Free coffee")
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
        val inSheet = hasAnyAncestor(hasAnyDescendant(hasText("Filter by activity")))
        compose.onNode(hasText("Rewards") and hasClickAction() and inSheet).performClick()
        compose.onNode(hasText("Apply") and inSheet).performClick()
        compose.waitUntil(10_000) { !shownTexts().contains("Welcome bonus") && shownTexts().contains("Free coffee") }
        assertFalse(shownTexts().contains("7 days"))

        // The row opens the details of the backend's record.
        val redeem = JSONObject(call(token, "GET", "transactions?page=0&size=20&type=REDEEM")).getJSONArray("results").getJSONObject(0)
        val record = JSONObject(call(token, "GET", "transactions/" + redeem.getString("id")))
        compose.onNodeWithText("Free coffee").performClick()
        waitForText("-200.00 PTS")
        assertEquals(-200, record.getInt("tokenAmount"))
        assertTrue(shownTexts().contains("Rewards"))
    }

    private fun startSdk(token: String): ActivityScenario<MainSDKActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        Enabl3.init(host, token, "en")
        Enabl3.open(host, StartAnimation.None)
        val intent: Intent = shadowOf(host).nextStartedActivity
        return ActivityScenario.launch(intent)
    }

    private fun waitForText(text: String) = try { compose.waitUntil(20_000) { shownTexts().contains(text) } } catch (e: Throwable) { println("TEXTS: " + shownTexts()); throw e }

    private fun shownTexts(): String = compose.onAllNodes(SemanticsMatcher("has text") {
        it.config.getOrNull(SemanticsProperties.Text) != null
    }, useUnmergedTree = true).fetchSemanticsNodes()
        .joinToString("|") { node -> node.config[SemanticsProperties.Text].joinToString("") { it.text } }

    private fun call(token: String, method: String, path: String, json: String? = null): String {
        val base = System.getProperty("enabl3.baseUrl")!!.trimEnd('/')
        val body = json?.toRequestBody("application/json".toMediaType())
            ?: if (method == "PUT" || method == "POST") "".toRequestBody(null) else null
        val request = Request.Builder().url("$base/api/v1/$path").header("X-AUTH-TOKEN", "Bearer $token")
            .method(method, body).build()
        http.newCall(request).execute().use { response ->
            assertTrue("$method $path: ${response.code}", response.isSuccessful)
            return response.body?.string() ?: ""
        }
    }
}
