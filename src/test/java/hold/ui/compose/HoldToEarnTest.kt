package hold.ui.compose

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.activity.ComponentActivity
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
import org.junit.Assert.assertTrue
import org.json.JSONArray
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
class HoldToEarnTest {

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
    fun returningUserHoldsTokensInTheWelcomeProgram() {
        val token = "hold-user"
        call(token, "PUT", "user/first-visit")
        startSdk(token)
        waitForText("Hold to earn")
        compose.onNodeWithText("Hold to earn").performClick()

        // The welcome program from the backend: 10 seconds, 5% a year, 120 users, 9000 on hold.
        waitForText("Your share of the pool")
        for (text in listOf("10 seconds program", "5%", "120", "9000.00", "Enter amount, PTS", "0%")) {
            assertTrue(text, shownTexts().contains(text))
        }
        val holdButton = { compose.onAllNodes(hasText("Hold") and hasClickAction()).onLast() }
        holdButton().assertIsNotEnabled()

        // More than the 1500 on the balance: the tap is refused with the code's message.
        compose.onNode(hasSetTextAction()).performTextInput("5000")
        compose.waitUntil(5_000) { shownTexts().contains("35.71%") }
        holdButton().assertIsEnabled().performClick()
        waitForText("Amount should be less than or equal to your balance")
        assertEquals("0", JSONObject(call(token, "GET", "holding/active").let { "{\"n\":${JSONArray(it).length()}}" }).getString("n"))

        // 50 of a 9000 pool is 0.55% of it; Hold puts them on hold.
        compose.onNode(hasSetTextAction()).performTextReplacement("50")
        waitForText("0.55%")
        holdButton().performClick()

        // The screen switches to the active holds, which now list the new hold of 50.
        waitForText("50.00 PTS")
        assertTrue(shownTexts().contains("Earned"))
        val holds = JSONArray(call(token, "GET", "holding/active"))
        assertEquals(1, holds.length())
        assertEquals("prog-welcome", holds.getJSONObject(0).getString("programId"))
        val balance = JSONObject(call(token, "GET", "user/balance?web3=false"))
        assertEquals(1450, balance.getInt("amount"))
        assertEquals(50, balance.getInt("amountOnHold"))

        // The welcome program is used up: the Hold segment now lists the general programs.
        compose.onAllNodes(hasText("Hold") and hasClickAction())[0].performClick()
        waitForText("60.83%")
        assertTrue(shownTexts(), shownTexts().contains(
            "7|days|per year|52.14%|Income share|1%|users|310|points|154000.00|30|days|per year|60.83%|Income share|5%|users|95|points|480000.00"
        ))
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
