/*
 * Drives reward redemption end to end for a returning user opened through SdkFromTheStart. The
 * user goes from the main screen to all rewards, then a reward's details and the payment sheet,
 * and confirms with the widget wallet. The first redemption of 200 takes the 1500 balance to 1300,
 * which is checked both on screen and on the backend's balance endpoint. A 5000 redemption is then
 * refused with the backend's message and leaves 1300. The test ends back on the main screen
 * showing the new wallet balance.
 */
package redeem

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import missions.SdkFromTheStart
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Enabl3Backend

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RewardsJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = Enabl3Backend().start()

    @After
    fun stopBackend() {
        backend.shutdown()
        SdkFromTheStart.clearPreferences()
    }

    @Test
    fun aRewardRedeemedFromTheWidgetWalletLowersTheBalanceAndOneBeyondItIsRefused() {
        val sdk = SdkFromTheStart(compose, backend, "rewards-user")
        sdk.open().use {
            // The all rewards link sits below the fold, so the first scrollable container is
            // scrolled to it before clicking.
            compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText("All rewards (3)"))
            compose.onNodeWithText("All rewards (3)").performClick()
            sdk.settle()
            compose.onNodeWithText("20 free spins").assertExists()
            compose.onNodeWithText("Free coffee").performClick()
            sdk.settle()
            compose.onNodeWithText("One free coffee at any partner bar").assertExists()

            // The payment sheet offers the widget wallet with its balance.
            compose.onNodeWithText("Redeem for 200 PTS").performClick()
            sdk.settle()
            compose.onNodeWithText("Payment method").assertExists()
            compose.onNodeWithText("1500 PTS").assertExists()
            compose.onNodeWithText("Confirm").performClick()
            // The success notification shows for a few seconds.
            sdk.settle(steps = 4)

            // This is checked before the next settle, while the notification is still on screen.
            compose.onNodeWithText("Reward redeemed", substring = true).assertExists()
            // 1500 minus 200 is 1300, and the backend's balance must reflect it, not only the
            // screen.
            assertEquals(1300, JSONObject(sdk.call("GET", "user/balance?web3=false")).getInt("amount"))
            sdk.settle()
            // The sheet closes and the screen goes back to all rewards, then to the main screen.
            compose.onNodeWithText("All rewards").assertExists()

            // 5000 is more than the 1300 left: the backend refuses and its message is shown.
            compose.onNodeWithText("VIP month").performClick()
            sdk.settle()
            compose.onNodeWithText("Redeem for 5000 PTS").performClick()
            sdk.settle()
            compose.onNodeWithText("Confirm").performClick()
            sdk.settle(steps = 4)
            compose.onNodeWithText("Amount exceeds the available balance of 1300").assertExists()
            // A refused redemption must leave the backend balance unchanged.
            assertEquals(1300, JSONObject(sdk.call("GET", "user/balance?web3=false")).getInt("amount"))
            sdk.settle()

            // Back from all rewards returns to the main screen, whose wallet row must now read
            // 1300.
            compose.onNodeWithContentDescription("Back").performClick()
            sdk.settle()
            val main = sdk.screenText()
            assertTrue(main, main.contains("Widget wallet1300 PTS"))
        }
    }
}
