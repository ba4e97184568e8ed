package faq

import android.app.Activity
import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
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
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Enabl3Backend

/**
 * How it works from the main screen's menu: the categories in the segmented control, each with its
 * instructions, and the button that moves on to the next category and, from the last, back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HowItWorksJobTest {
    /**
     * Each test instance starts its own backend, and stopBackend shuts it down, so no state is
     * shared between tests.
     */
    private val backend = Enabl3Backend().start()

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stopBackend() = backend.shutdown()

    /**
     * Only counts matching nodes and never asserts, so it works inside waitUntil and in
     * assertFalse alike.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Network-backed screens get up to 20 seconds before waitUntil fails the test.
     */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(20_000, condition)

    @Test
    fun categoriesSwitchTheirInstructionsAndTheButtonLeadsOn() {
        // A returning user, so the SDK opens on main.
        OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl + "api/v1/user/first-visit")
                .header("X-AUTH-TOKEN", "Bearer faq-token").put("".toRequestBody(null)).build()
        ).execute().close()
        // Init comes after the first-visit PUT, so by the time the SDK opens the backend already
        // treats this user as returning.
        Enabl3.init(ApplicationProvider.getApplicationContext<Application>(), "faq-token", "en")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Enabl3.open(host, StartAnimation.None)
        // Robolectric only records the start that open asks for; the activity is launched here
        // from that recorded intent.
        val scenario = ActivityScenario.launch<MainSDKActivity>(shadowOf(host).nextStartedActivity)
        waitFor { shows("Missions") }

        // The menu opens from the toolbar's only unlabelled icon.
        compose.onNode(hasClickAction() and !hasText("", substring = true) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)).performClick()
        compose.onNodeWithText("How it works").performClick()

        // Missions first: its three steps.
        waitFor { shows("Receive tokens") }
        compose.onNodeWithText("Mission").assertExists()
        compose.onNodeWithText("Complete missions").assertExists()
        compose.onNodeWithText("Exchange tokens").assertExists()

        // The other segment shows the hold-to-earn steps instead.
        compose.onNodeWithText("Hold to earn").performClick()
        waitFor { shows("Choose a program") }
        compose.onNodeWithText("Input amount").assertExists()
        compose.onNodeWithText("Get rewards").assertExists()
        // Switching segments replaces the mission steps instead of adding the hold steps beside
        // them.
        assertFalse(shows("Receive tokens"))

        // From the first category the button moves to the second; from the second it goes back.
        compose.onNodeWithText("Mission").performClick()
        waitFor { shows("Receive tokens") }
        compose.onNodeWithText("Get started").performClick()
        waitFor { shows("Choose a program") }
        compose.onNodeWithText("Get started").performClick()
        // Both checks are needed: main's Missions must be back and the hold-to-earn steps must be
        // gone, so the how-it-works screen has really closed.
        waitFor { shows("Missions") && !shows("Choose a program") }
        // Closes the activity before stopBackend shuts the backend down.
        scenario.close()
    }
}
