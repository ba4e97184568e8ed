package io.enabl3.android.enabl3androidsdk

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.json.JSONObject
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A notification the backend creates reaches the open SDK over STOMP; its dialog's action deletes it. */
@RunWith(RobolectricTestRunner::class)
class NotificationStreamTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val sdk = SdkUnderTest(compose, "notified-1")

    @After
    fun tearDown() = sdk.shutdown()

    @Test
    fun aNotificationShowsAsADialogAndItsActionDeletesItOnTheBackend() {
        sdk.open(" PTS")
        sdk.backend.createNotification("notified-1", "Mission complete", "You earned 100 PTS", "MISSION_EARN", 100.0)

        compose.waitUntil(10_000) { shown("MISSION_EARN") }
        compose.onNodeWithContentDescription("MISSION_EARN").performClick()

        compose.waitUntil(10_000) {
            JSONObject(sdk.call("GET", "notification?page=0&size=20")).getJSONArray("results").length() == 0
        }
        compose.waitUntil(10_000) { !shown("MISSION_EARN") }
    }

    private fun shown(description: String) =
        compose.onAllNodesWithContentDescription(description).fetchSemanticsNodes().isNotEmpty()
}
