package app.transfer

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.datastore.preferences.core.edit
import app.preferences2.dataStore
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Enabl3Backend
import java.time.Duration

/**
 * One user of the SDK against the stand-in backend: the backend calls a test makes on the user's
 * behalf, the start from a host activity (Enabl3.init and Enabl3.open), and waiting for the screen.
 */
class SdkSession(private val compose: ComposeTestRule, val token: String) {
    private val http = OkHttpClient()

    init {
        // A fresh install: the SDK's preferences live on in this process between tests otherwise.
        runBlocking { ApplicationProvider.getApplicationContext<Application>().dataStore.edit { it.clear() } }
    }

    /** A returning user: the first visit is over, so the SDK opens on the main screen. */
    fun returningUser(withWallet: Boolean): SdkSession {
        // The first visit is marked done on the backend before the SDK starts.
        call("PUT", "user/first-visit")
        if (withWallet) {
            val seed = JSONObject(call("GET", "user/seed")).getJSONArray("seedPhraseWords")
            call("POST", "user/wallet", JSONObject().put("seedPhraseWords", seed).toString())
        }
        return this
    }

    fun start(): ActivityScenario<MainSDKActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        Enabl3.init(host, token, "en")
        Enabl3.open(host, StartAnimation.None)
        // Robolectric does not run a started activity, so the intent is taken off the host and
        // launched through ActivityScenario, where the empty compose rule finds it.
        val intent: Intent = shadowOf(host).nextStartedActivity
        // Enabl3.open must target MainSDKActivity.
        assertEquals(MainSDKActivity::class.java.name, intent.component?.className)
        return ActivityScenario.launch(intent)
    }

    /** The amount of the widget (web3 = false) or web3 balance on the backend. */
    fun balance(web3: Boolean): Double = JSONObject(call("GET", "user/balance?web3=$web3")).getDouble("amount")

    /** Calls the backend as this user, or as another user of the same backend ([asToken]). */
    fun call(method: String, path: String, json: String? = null, asToken: String = token): String {
        // The backend publishes its base URL in a system property; a trailing slash is trimmed so
        // the path joins with one slash.
        val base = System.getProperty(Enabl3Backend.BASE_URL_PROPERTY)!!.trimEnd('/')
        // OkHttp refuses PUT and POST without a body, so those get an empty one with no media
        // type.
        val body = json?.toRequestBody("application/json".toMediaType())
            ?: if (method == "PUT" || method == "POST") "".toRequestBody(null) else null
        // The token goes in X-AUTH-TOKEN as "Bearer <token>".
        val request = Request.Builder().url("$base/api/v1/$path").header("X-AUTH-TOKEN", "Bearer $asToken")
            .method(method, body).build()
        // Any non-2xx answer fails the test, naming method, path and code; a missing body reads as
        // "".
        http.newCall(request).execute().use { response ->
            assertTrue("$method $path: ${response.code}", response.isSuccessful)
            return response.body?.string() ?: ""
        }
    }

    /** Waits until [text] is on screen (dialogs included); balances are drawn digit by digit. */
    fun waitForText(text: String) = waitFor { screenText().contains(text) }

    /**
     * Runs the main looper on in 100 ms steps (the screens' delays use its clock) while the
     * backend answers on its own threads.
     */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // Each round moves the looper's clock 100 ms but sleeps only 20 ms, so the 20 s
            // wall-clock limit covers more screen time than that.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.waitForIdle()
            if (condition()) return
            // On timeout the message lists what was shown, to compare with the awaited text.
            check(System.currentTimeMillis() < end) { "Not shown: ${shownTexts()}" }
            Thread.sleep(20)
        }
    }

    /**
     * The unmerged tree yields every text node apart; a node holding several texts has them
     * joined.
     */
    fun shownTexts(): List<String> = compose.onAllNodes(hasText, useUnmergedTree = true).fetchSemanticsNodes()
        .map { node -> node.config.getOrNull(SemanticsProperties.Text)!!.joinToString("") { it.text } }

    /** The texts on screen in drawing order, joined, e.g. "Widget wallet1500 PTS". */
    fun screenText(): String = shownTexts().joinToString("")

    /**
     * Declared after init, yet only read from methods, so it is set before any use.
     */
    private val hasText = SemanticsMatcher("has text") { it.config.getOrNull(SemanticsProperties.Text) != null }
}
