/*
 * Opens the SDK for "notified-1" and has the backend create a notification under the same name,
 * then follows it through in order. The dialog appears and its close button is tapped. The
 * backend's notification list then empties, and after that the dialog goes.
 */
package io.enabl3.android.enabl3androidsdk

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import org.json.JSONObject
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A notification the backend creates reaches the open SDK over STOMP; its dialog's close button deletes it. */
@RunWith(RobolectricTestRunner::class)
class NotificationStreamTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val sdk = SdkUnderTest(compose, "notified-1")

    @After
    fun tearDown() = sdk.shutdown()

    @Test
    fun aNotificationShowsAsADialogAndItsCloseButtonDeletesItOnTheBackend() {
        sdk.open(" PTS")
        sdk.backend.createNotification("notified-1", "Bar bonus", "You got 33 PTS from the bar", "MISSION_EARN", 33.0)

        // The dialog is found by a content description equal to the notification's type,
        // MISSION_EARN.
        compose.waitUntil(10_000) { shown("MISSION_EARN") }
        for (text in listOf("Bar bonus", "You got 33 PTS from the bar", "+33 PTS")) {
            compose.onNode(hasText(text) and hasAnyAncestor(isDialog())).assertExists(text)
        }
        // The close button is matched as the clickable node inside the dialog; onNode fails if
        // more than one node matches.
        compose.onNode(hasClickAction() and hasAnyAncestor(isDialog())).performClick()

        // The backend is checked first, then the screen; each wait allows 10 seconds.
        compose.waitUntil(10_000) {
            JSONObject(sdk.call("GET", "notification?page=0&size=20")).getJSONArray("results").length() == 0
        }
        compose.waitUntil(10_000) { !shown("MISSION_EARN") }
    }

    private fun shown(description: String) =
        compose.onAllNodesWithContentDescription(description).fetchSemanticsNodes().isNotEmpty()
}
