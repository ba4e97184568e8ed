/*
 * Drives the missions screens end to end for a returning user who opens the SDK through
 * SdkFromTheStart after one LOGIN event has been reported to the backend. The test reads the main
 * screen's missions tab, opens the full list, and then opens one mission's details. Between the
 * list and the details it reads the mission straight from Room to show that the paged list was
 * stored locally. After each test the backend is stopped and the SDK's preferences are cleared, so
 * the next test starts as a fresh install.
 */
package missions

import android.content.Context
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.di.factories.AppModule
import app.di.factories.SdkDatabaseFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Enabl3Backend
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class MissionsJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = Enabl3Backend().start()

    @After
    fun stopBackend() {
        backend.shutdown()
        SdkFromTheStart.clearPreferences()
    }

    @Test
    fun allMissionsListTheBackendsMissionsAndOneOpensItsDetailsFromRoom() {
        val sdk = SdkFromTheStart(compose, backend, "missions-user")
        // Reporting one LOGIN before opening gives the daily login mission one of its three steps,
        // which later appears as 1 / 3 and 33%.
        sdk.backend.reportEvent("missions-user", "LOGIN")
        sdk.open().use {
            // The tab shows the backend's first three missions with their time left, reward and progress.
            val tab = sdk.screenText()
            // screenText joins texts without separators, so the expected string runs titles, time
            // left, reward and percent together in drawing order.
            assertTrue(tab, tab.contains("Place your first bet6 days+100 PTS0%Log in 3 days in a row13 days+150 PTS33%Put tokens on hold 3 times"))
            // The fourth mission does not appear on the tab and shows only in the full list.
            assertTrue(tab, !tab.contains("Redeem a reward and invite a friend"))
            compose.onNodeWithText("All missions (4)").performClick()
            sdk.settle()
            compose.onNodeWithText("All missions").assertExists()
            for (name in listOf("Place your first bet", "Log in 3 days in a row", "Put tokens on hold 3 times", "Redeem a reward and invite a friend")) {
                // Scrolling the first scrollable container to each name proves that all four
                // missions are in the list, including those below the fold at this screen size.
                compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText(name))
            }

            // The paged missions were written to Room; the details screen reads them from there.
            val stored = runBlocking {
                // A separate database instance from the factory reads the same data that the SDK
                // wrote while paging.
                SdkDatabaseFactory(AppModule(), Provider { ApplicationProvider.getApplicationContext<Context>() })
                    .get().getMissionDao().fetch("mis-daily-login")!!
            }
            assertEquals("LOGIN", stored.items!!.single().eventName)

            compose.onNodeWithText("Log in 3 days in a row").performClick()
            sdk.settle()
            // onFirst is used because the title may match more than one node on the details
            // screen.
            compose.onAllNodes(hasText("Log in 3 days in a row")).onFirst().assertExists()
            compose.onNodeWithText("+150 PTS").assertExists()
            val details = sdk.screenText()
            // One of three logins is done: the progress item reads 1 / 3 and the mission 33%.
            assertTrue(details, details.contains("LOGIN1 / 3"))
            assertTrue(details, details.contains("33%") && details.contains("13 days"))
            compose.onNodeWithContentDescription("Log in 3 days in a row").assertExists()
        }
    }
}
