/*
 * Tests inviting a friend, applying a promo code and the congratulation screens, with a fresh
 * local backend per test and SdkSession acting as a returning user without a wallet. Each test
 * prepares backend state through user.call, sometimes under the second token referral-friend, then
 * starts the SDK and drives the screens. Balances are read back from the backend and compared as
 * plain numbers. Private helpers open main menu items, type and apply a code, and read the
 * balance.
 */
package referral

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.transfer.SdkSession
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Enabl3Backend
import java.math.BigDecimal

/**
 * Invite a friend, enter a promo code and the congrats screen, each from the SDK's start against
 * the stand-in backend: a returning user opens the SDK and goes on from the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralJobsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: Enabl3Backend
    private lateinit var user: SdkSession

    @Before
    fun startBackend() {
        backend = Enabl3Backend().start()
        user = SdkSession(compose, "referral-user").returningUser(withWallet = false)
    }

    @After
    fun stopBackend() {
        backend.shutdown()
    }

    @Test
    fun inviteShowsTheReferralCodeAndBonusAndSharesTheCode() {
        // The code is fetched before start so the test knows what the invite screen must show.
        val code = JSONObject(user.call("GET", "promo/referral")).getString("value")
        user.start()
        openFromMenu("Invite a friend")

        user.waitFor { user.screenText().contains(code) && user.screenText().contains("Get 50 PTS for each") }
        compose.onNodeWithText("Share").performClick()

        // Share starts a chooser that Robolectric records on the application, and the SEND intent
        // it wraps must carry exactly the code as its text.
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(code, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun friendsCodePaysTheInviteeRewardAndShowsCongrats() {
        // The friend's code, fetched with the friend's token, is the one this user enters as the
        // invitee.
        val friendCode = JSONObject(user.call("GET", "promo/referral", asToken = "referral-friend")).getString("value")
        user.start()
        openFromMenu("Enter promo code")

        applyCode(friendCode)
        user.waitFor { user.screenText().contains("You've been invited!") && user.screenText().contains("+25 PTS") }
        // The user starts at 1500 and the invitee reward adds 25, giving 1525.
        assertEquals("1525", balance())

        // Thank you leads back to the main screen, which shows the new balance.
        compose.onNodeWithText("Thank you!").performClick()
        user.waitForText("1525 PTS")
    }

    @Test
    fun unknownCodeIsRefusedWithItsMessage() {
        // WELCOME100 is applied through the backend before start, which sets up the 1600 balance
        // checked below.
        user.call("POST", "promo/apply", JSONObject().put("code", "WELCOME100").toString())
        user.start()
        openFromMenu("Enter promo code")
        // Apply takes no empty code.
        user.waitForText("Apply")
        compose.onNodeWithText("Apply").assertIsNotEnabled()

        applyCode("NOSUCHCODE")
        user.waitForText("Promo code NOSUCHCODE not found")
        // The refused code leaves the balance at 1600.
        assertEquals("1600", balance())
    }

    @Test
    fun referrerSeesCongratsWhenAFriendJoined() {
        // A returning user: an earlier session stored the user's referral bonus.
        user.start().use {
            // Waiting for 1500 PTS makes sure the first session reached the main screen before it
            // is closed.
            user.waitForText("1500 PTS")
        }
        val code = JSONObject(user.call("GET", "promo/referral")).getString("value")
        // Applying this user's code under the referral-friend token makes this user the referrer,
        // who is shown +50.
        user.call("POST", "promo/apply", JSONObject().put("code", code).toString(), asToken = "referral-friend")
        user.start()

        user.waitFor { user.screenText().contains("Friend invited!") && user.screenText().contains("+50 PTS") }
        compose.onNodeWithText("Thank you!").performClick()
        // 1500 plus the 50 bonus is 1550, and the congratulation text must be gone once Thank you
        // is clicked.
        user.waitFor { user.screenText().contains("1550 PTS") && !user.screenText().contains("Friend invited!") }
    }

    // ------------------------------------------------------------------ helpers

    /** The main screen's menu opens from the toolbar's only unlabelled clickable icon. */
    private fun openFromMenu(item: String) {
        // Waiting for any PTS text means the main screen has loaded before the menu icon is looked
        // up.
        user.waitForText(" PTS")
        compose.onNode(
            hasClickAction() and !hasAnyText() and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)
        ).performClick()
        compose.onNodeWithText(item).performClick()
    }

    private fun applyCode(code: String) {
        // The helper waits for the text field, replaces its content, then waits until the code is
        // displayed, so Apply is clicked only after the input has landed.
        user.waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement(code)
        user.waitFor { compose.onAllNodes(hasText(code)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Apply").performClick()
    }

    private fun balance(): String =
        BigDecimal(JSONObject(user.call("GET", "user/balance?web3=false")).getString("amount")).stripTrailingZeros().toPlainString()

    /**
     * Matches any node that carries a Text property, which openFromMenu negates to rule out
     * labelled controls.
     */
    private fun hasAnyText() = SemanticsMatcher("has text") { it.config.getOrNull(SemanticsProperties.Text) != null }
}
