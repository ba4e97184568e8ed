package missions

import android.app.Activity
import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.preferences2.dataStore
import kotlinx.coroutines.runBlocking
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Enabl3Backend

/**
 * A host app opening the SDK for a returning user of the stand-in backend (test helper for the
 * missions and rewards job tests).
 */
class SdkFromTheStart(private val compose: ComposeTestRule, val backend: Enabl3Backend, val token: String) {

    /** Calls the stand-in backend as the user; returns the response body. */
    fun call(method: String, path: String): String =
        OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl + "api/v1/" + path).header("X-AUTH-TOKEN", "Bearer $token")
                .method(method, if (method == "GET") null else ByteArray(0).toRequestBody()).build()
        ).execute().use { it.body!!.string() }

    /** Enabl3.init and Enabl3.open from a host activity, then the activity that open asked for. */
    fun open(): ActivityScenario<MainSDKActivity> {
        // The first visit is recorded before init, so the SDK opens on main for a returning user.
        call("PUT", "user/first-visit")
        // Clearing comes before init because init saves the token to the data store; clearing
        // after would erase it.
        clearPreferences()
        Enabl3.init(ApplicationProvider.getApplicationContext<Application>(), token, "en")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Enabl3.open(host)
        // Settles before returning, so callers start with the first network loads done.
        return ActivityScenario.launch<MainSDKActivity>(shadowOf(host).nextStartedActivity).also { settle() }
    }

    /** Lets network calls finish and the screen (and its delays) settle. */
    fun settle(steps: Int = 8) {
        repeat(steps) {
            // The real sleep lets network threads answer; advancing the Compose clock by 500 ms
            // runs screen delays, and waitForIdle recomposes. Eight steps take about 2 s of real
            // time and 4 s of Compose time.
            Thread.sleep(250)
            compose.mainClock.advanceTimeBy(500)
            compose.waitForIdle()
        }
    }

    /** The texts on screen in drawing order, joined, e.g. "Widget wallet1300 PTS". */
    fun screenText(): String = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
        .fetchSemanticsNodes().joinToString("") { node -> node.config[SemanticsProperties.Text].joinToString("") }

    companion object {
        /** A fresh install: the SDK's data store instance outlives each test in this process. */
        fun clearPreferences() = runBlocking {
            // Blocks until the cleared preferences have been written.
            ApplicationProvider.getApplicationContext<Application>().dataStore.edit { it.clear() }
        }
    }
}
