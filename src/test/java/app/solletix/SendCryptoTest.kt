package app.solletix

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import io.enabl3.android.enabl3androidsdk.SdkUnderTest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Send crypto: toolbar Send → amount and outside address, fee shown → confirm → withdrawn, balance lowered. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class SendCryptoTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val sdk = SdkUnderTest(compose, "sender-1")

    @After
    fun tearDown() = sdk.shutdown()

    @Test
    fun sendWithdrawsToTheAddressAndLowersTheBalance() {
        sdk.open("Send")
        compose.onNodeWithText("Send").performClick()
        sdk.awaitText("Polygon Mainnet")
        // No address, no amount: nothing to apply.
        compose.onNodeWithText("Apply").assertIsNotEnabled()

        val amount = compose.onNode(hasSetTextAction() and hasText("Amount", substring = true))
        amount.performTextReplacement("2000")
        // 3 % of 2000 is 60, shown with four decimals.
        sdk.awaitText("Transaction fee: 60.0000 PTS")
        // An amount but an empty address: still nothing to apply.
        compose.onNodeWithText("Apply").assertIsNotEnabled()
        compose.onNode(hasSetTextAction() and hasText("Wallet address", substring = true))
            .performTextReplacement("0x" + "5e".repeat(20))

        // More than the balance: the backend refuses and its message is shown over the kept form.
        compose.onNodeWithText("Apply").performClick()
        compose.onNodeWithText("Confirm").performClick()
        // Apply stays clickable at 2000; only the backend, after Confirm, checks it against the
        // 1500 balance.
        sdk.awaitText("Amount exceeds the available balance of 1500")
        compose.onNodeWithText("Amount exceeds the available balance of 1500").assertExists()

        // The fee is the withdraw commission (3 %) of the amount.
        amount.performTextReplacement("250")
        // 250 × 3 % = 7.5, shown as 7.5000.
        sdk.awaitText("Transaction fee: 7.5000 PTS")
        // The address typed before the refusal is still in the form, so only the amount changes.
        compose.onNodeWithText("Apply").assertIsEnabled().performClick()
        compose.onNodeWithText("Confirm").performClick()
        sdk.awaitText("250 PTS were sent")
        sdk.awaitText("Receive") // back on the main screen
        // 1500 − 250 = 1250: the 7.5 fee does not come off the widget balance.
        assertEquals(1250, JSONObject(sdk.call("GET", "user/balance?web3=false")).getInt("amount"))
    }
}
