package referral

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.StartAnimation
import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Enabl3Backend
import java.math.BigDecimal
import java.time.Duration

/**
 * Invite a friend, enter a promo code and the congrats screen, each from the SDK's start against
 * the stand-in backend: a returning user opens the SDK and goes on from the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralJobsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: Enabl3Backend
    private val http = OkHttpClient()
    private val token = "referral-user"

    @Before
    fun startBackend() {
        backend = Enabl3Backend().start()
    }

    @After
    fun stopBackend() {
        backend.shutdown()
    }

    @Test
    fun inviteShowsTheReferralCodeAndBonusAndSharesTheCode() {
        val code = JSONObject(call(token, "GET", "promo/referral")).getString("value")
        startSdk(token)
        openFromMenu("Invite a friend")

        waitFor { shownTexts().contains(code) && shownTexts().contains("Get 50 PTS for each") }
        compose.onNodeWithText("Share").performClick()

        val chooser = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(code, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun friendsCodePaysTheInviteeRewardAndShowsCongrats() {
        val friendCode = JSONObject(call("referral-friend", "GET", "promo/referral")).getString("value")
        startSdk(token)
        openFromMenu("Enter promo code")

        applyCode(friendCode)
        waitFor { shownTexts().contains("You've been invited!") && shownTexts().contains("+25 PTS") }
        assertEquals("1525", balance())

        // Thank you leads back to the main screen, which shows the new balance.
        compose.onNodeWithText("Thank you!").performClick()
        waitFor { shownTexts().contains("1525 PTS") }
    }

    @Test
    fun unknownCodeIsRefusedWithItsMessage() {
        call(token, "POST", "promo/apply", JSONObject().put("code", "WELCOME100").toString())
        startSdk(token)
        openFromMenu("Enter promo code")
        // Apply takes no empty code.
        waitFor { shownTexts().contains("Apply") }
        compose.onNodeWithText("Apply").assertIsNotEnabled()

        applyCode("NOSUCHCODE")
        waitFor { shownTexts().contains("Promo code NOSUCHCODE not found") }
        assertEquals("1600", balance())
    }

    @Test
    fun referrerSeesCongratsWhenAFriendJoined() {
        // A returning user: an earlier session stored the user's referral bonus.
        startSdk(token).use {
            waitFor { shownTexts().contains("1500 PTS") }
        }
        val code = JSONObject(call(token, "GET", "promo/referral")).getString("value")
        call("referral-friend", "POST", "promo/apply", JSONObject().put("code", code).toString())
        startSdk(token)

        waitFor { shownTexts().contains("Friend invited!") && shownTexts().contains("+50 PTS") }
        compose.onNodeWithText("Thank you!").performClick()
        waitFor { shownTexts().contains("1550 PTS") && !shownTexts().contains("Friend invited!") }
    }

    // ------------------------------------------------------------------ helpers

    /** A returning user (first visit recorded) opened by the host app from one of its activities. */
    private fun startSdk(token: String): ActivityScenario<MainSDKActivity> {
        call(token, "PUT", "user/first-visit")
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        Enabl3.init(host, token, "en")
        Enabl3.open(host, StartAnimation.None)
        val intent: Intent = shadowOf(host).nextStartedActivity
        assertEquals(MainSDKActivity::class.java.name, intent.component?.className)
        return ActivityScenario.launch(intent)
    }

    /** The main screen's menu opens from the toolbar's only unlabelled clickable icon. */
    private fun openFromMenu(item: String) {
        waitFor { shownTexts().contains(" PTS") }
        compose.onNode(
            hasClickAction() and !hasAnyText() and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)
        ).performClick()
        compose.onNodeWithText(item).performClick()
    }

    private fun applyCode(code: String) {
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement(code)
        waitFor { compose.onAllNodes(hasText(code)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Apply").performClick()
    }

    private fun balance(): String =
        BigDecimal(JSONObject(call(token, "GET", "user/balance?web3=false")).getString("amount")).stripTrailingZeros().toPlainString()

    /**
     * Runs the main looper forward in 100 ms steps (the screens' delays run on its clock) while the
     * backend answers on real threads.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.waitForIdle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Not shown: ${shownTexts()}" }
            Thread.sleep(20)
        }
    }

    private fun shownTexts(): String = compose.onAllNodes(hasAnyText(), useUnmergedTree = true)
        .fetchSemanticsNodes()
        .joinToString("") { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: "" }

    private fun hasAnyText() = SemanticsMatcher("has text") { it.config.getOrNull(SemanticsProperties.Text) != null }

    private fun call(token: String, method: String, path: String, json: String? = null): String {
        val body = json?.toRequestBody("application/json".toMediaType())
            ?: if (method == "PUT" || method == "POST") "".toRequestBody(null) else null
        val request = Request.Builder().url("${backend.baseUrl}api/v1/$path")
            .header("X-AUTH-TOKEN", "Bearer $token").method(method, body).build()
        return http.newCall(request).execute().use { it.body?.string() ?: "" }
    }
}
