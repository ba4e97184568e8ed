package welcome

import android.app.Activity
import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.StartAnimation
import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Enabl3Backend

/**
 * A first visit: the SDK opens on the welcome pager, "Get started" pages through the four
 * showcases and then lands on main with the pager gone from the back stack; the backend records
 * the visit, so the next open starts on main.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WelcomeJobTest {
    private val backend = Enabl3Backend().start()

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stopBackend() = backend.shutdown()

    private fun openSdk(): ActivityScenario<MainSDKActivity> {
        // Enabl3.open needs an Activity to start from; Robolectric records the intent it starts,
        // which is then launched as the SDK's activity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Enabl3.open(host, StartAnimation.None)
        return ActivityScenario.launch(shadowOf(host).nextStartedActivity)
    }

    private fun shows(text: String) =
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Asks the backend directly with the SDK's token, so the recorded visit is checked apart from
     * the UI.
     */
    private fun firstVisitOnBackend(): String = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl + "api/v1/user/first-visit")
            .header("X-AUTH-TOKEN", "Bearer welcome-token").build()
    ).execute().use { it.body!!.string() }

    @Test
    fun firstVisitPagesThroughTheWelcomeAndLandsOnMain() {
        Enabl3.init(ApplicationProvider.getApplicationContext<Application>(), "welcome-token", "en")
        val first = openSdk()
        compose.waitUntil(15_000) { shows("Loyalty") }

        // The button pages forward through missions, hold to earn and rewards, then gets started.
        for (title in listOf("Complete missions", "Hold to earn", "Redeem")) {
            compose.onNodeWithText("Get started").performClick()
            compose.waitUntil(15_000) { shows(title) }
        }
        compose.onNodeWithText("Get started").performClick()
        // Waiting for "Get started" to be gone too makes sure the pager has left the screen, not
        // just that main is drawn.
        compose.waitUntil(15_000) { shows("Missions") && !shows("Get started") }
        assertEquals("{\"isVisited\":true}", firstVisitOnBackend())

        // Welcome was popped on the way to main: back leaves the SDK instead of showing it again.
        first.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        // "Loyalty" is on the pager's first page, so its absence means back did not return to the
        // welcome.
        assertTrue(!shows("Loyalty"))
        first.onActivity { assertTrue(it.isFinishing) }
        first.close()

        // Reopening: the visit is known, so the start route is main and the pager never shows.
        val second = openSdk()
        compose.waitUntil(15_000) { shows("Missions") }
        // Checked about twenty times over some two seconds, so a pager that appears late after
        // main still fails the test.
        repeat(20) {
            Thread.sleep(100)
            compose.waitForIdle()
            assertTrue(!shows("Loyalty"))
        }
        second.close()
    }
}
