/*
 * Drives buying tokens through the SDK's deposit screen, then carries out the payment step by
 * hand. Robolectric only records the start of DrareRaActivity, so the test builds that activity
 * from the recorded intent and polls the main looper until the DrareRa SDK reports a shown widget.
 * It then checks the widget's URL and signature against the backend's own signing. Closing the
 * widget is simulated by giving the activity focus back, and its cancelled result is handed to the
 * SDK activity, after which both screen and backend must still show 1500.
 */
package deposit

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.drarera.sdk.DrareRaAndroidSdk
import io.enabl3.android.enabl3androidsdk.SdkUnderTest
import io.enabl3.android.enabl3androidsdk.drarera.DrareRaActivity
import org.json.JSONObject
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

/** Buy tokens: toolbar Buy → deposit screen → DrareRa widget → back unpaid, balance unchanged. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class BuyTokensTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * JUnit creates one instance per test method, so each test gets a new SdkUnderTest and with it
     * a fresh session for "buyer-1".
     */
    private val sdk = SdkUnderTest(compose, "buyer-1")

    @After
    fun tearDown() = sdk.shutdown()

    @Test
    fun buyOpensTheSignedWidgetAndAnUnpaidReturnLeavesTheBalance() {
        sdk.open("Buy")
        compose.onNodeWithText("Buy").performClick()
        sdk.awaitText("Buy PTS")
        sdk.awaitText("1500 PTS")

        // What to get converts to what to pay at 0.05 USDT per token, and back.
        compose.onNode(hasSetTextAction() and hasText("You get", substring = true)).performTextReplacement("100")
        // 100 tokens at 0.05 USDT each make 5.00 to pay; typing in the pay field then gives 7.50 ÷
        // 0.05 = 150.00 tokens.
        sdk.awaitText("5.00")
        compose.onNode(hasSetTextAction() and hasText("You pay", substring = true)).performTextReplacement("7.50")
        sdk.awaitText("150.00")
        compose.onNodeWithText("Buy").performClick()
        // Waits up to 5 seconds for the balance text to leave the screen; only then is the
        // recorded start read.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("1500 PTS")).fetchSemanticsNodes().isEmpty() }

        // Buy starts DrareRaActivity with the amount to pay.
        val started = shadowOf(sdk.activity).nextStartedActivityForResult
        assertEquals(DrareRaActivity::class.java.name, started.intent.component!!.className)
        // The extra carries the pay field's text, "7.50", not the token count.
        assertEquals("7.50", started.intent.getStringExtra("amount"))

        // It fetches the provider's properties, has the backend sign the widget URL and shows the widget.
        val drareRa = Robolectric.buildActivity(DrareRaActivity::class.java, started.intent).setup()
        // Polls for up to 250 rounds of idling plus 20 ms sleep, about 5 seconds; idling lets
        // results that the backend sends from its own threads run on the main thread.
        var waits = 0
        while (DrareRaAndroidSdk.lastShown == null && waits++ < 250) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val widget = DrareRaAndroidSdk.lastShown!!
        val url = widget.generateUrlForSigning()
        assertTrue(url, url.contains("apiKey=pk_test_stand_in_backend") && url.contains("baseCurrencyAmount=7.5"))
        // The backend signs the same URL again; equal signatures show that the widget carries the
        // backend's signature for exactly this URL.
        val signed = JSONObject(sdk.call("POST", "payment/provider/drarera/deposit/sign-url", JSONObject().put("url", url).toString()))
        assertEquals(signed.getString("signature"), widget.signature)

        // The user closes the widget unpaid: DrareRaActivity gets the focus back, finishes, and the deposit screen returns.
        compose.waitUntil(5_000) { drareRa.get().finishOnFocus }
        drareRa.windowFocusChanged(true)
        assertTrue(drareRa.get().isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(drareRa.get()).resultCode)
        // Robolectric does not route the result back by itself, so it is delivered to the SDK
        // activity here as onActivityResult would receive it.
        shadowOf(sdk.activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        sdk.awaitText("1500 PTS")
        compose.onNodeWithText("Buy PTS").assertExists()
        assertEquals(1500, JSONObject(sdk.call("GET", "user/balance?web3=false")).getInt("amount"))
    }
}
