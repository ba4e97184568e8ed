/*
 * Drives the SDK's UI through SdkUnderTest for the user "receiver-1". It creates a web3 wallet
 * with backend calls, then opens Receive. It checks that the screen shows the wallet's network and
 * shortened address, that Copy puts the full address on the clipboard with a toast, and that Share
 * starts a chooser around an ACTION_SEND intent carrying the address. Config fixes the screen at
 * 360×720 dp.
 */
package app.torrivik

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import io.enabl3.android.enabl3androidsdk.SdkUnderTest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Receive crypto: toolbar Receive shows the web3 wallet's address and network; copy and share it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class ReceiveCryptoTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * A new SdkUnderTest is made for each test and shut down in tearDown.
     */
    private val sdk = SdkUnderTest(compose, "receiver-1")

    @After
    fun tearDown() = sdk.shutdown()

    @Test
    fun receiveShowsTheWalletAddressToCopyAndShare() {
        // The user has made a web3 wallet.
        val seed = JSONObject(sdk.call("GET", "user/seed")).getJSONArray("seedPhraseWords")
        // Posting the fetched seed words back creates the wallet the Receive screen reads.
        sdk.call("POST", "user/wallet", JSONObject().put("seedPhraseWords", JSONArray(seed.toString())).toString())
        // Read after creation, so the address and network match what the screen loads.
        val wallet = JSONObject(sdk.call("GET", "user/wallet"))
        val address = wallet.getString("walletAddress")

        sdk.open("Receive")
        compose.onNodeWithText("Receive").performClick()
        sdk.awaitText(wallet.getString("networkName"))
        // The first six and last four characters joined by an ellipsis, so a 42-character address
        // shows as 11 characters.
        compose.onNodeWithText("${address.take(6)}…${address.takeLast(4)}").assertExists()

        compose.onNodeWithContentDescription("Copy").performClick()
        val clipboard = sdk.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard holds the full address, not the shortened text on screen.
        assertEquals(address, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())

        compose.onNodeWithText("Share").performClick()
        // The started activity is the chooser; the share intent itself travels in its
        // EXTRA_INTENT.
        val chooser = shadowOf(sdk.activity).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(address, share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
