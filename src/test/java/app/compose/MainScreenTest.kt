package app.compose

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.transfer.SdkSession
import io.enabl3.android.enabl3androidsdk.datasource.db.SdkDataBase
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Enabl3Backend
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * The main screen from the SDK's start: the stand-in backend, Enabl3.init and Enabl3.open for a
 * returning user, then the screen the activity reaches.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: Enabl3Backend
    private val printed = ByteArrayOutputStream()
    private val stdout = System.out

    @Before
    fun setUp() {
        backend = Enabl3Backend().start()
        // ScreenTrackerImpl prints every screen a destination opens; the test reads them back.
        System.setOut(PrintStream(printed, true))
    }

    @After
    fun tearDown() {
        // System.out is restored first, so output from shutdown and from later tests prints
        // normally again.
        System.setOut(stdout)
        backend.shutdown()
    }

    @Test
    fun returningUserSeesBackendBalanceSwitchesWalletAndOpensTransfer() {
        // This user has a wallet, so the web3 switch later in the test shows a balance instead of
        // wallet creation.
        val user = SdkSession(compose, "main-screen-user").returningUser(withWallet = true)
        // A friend joins with this user's referral code: +50 for the user and the congrats flag.
        val code = JSONObject(user.call("GET", "promo/referral")).getString("value")
        // The code is applied under another token, so the friend is a different user from the
        // referrer.
        user.call("POST", "promo/apply", JSONObject().put("code", code).toString(), asToken = "main-screen-friend")

        val scenario = user.start()

        // Widget wallet: 1500 + 50 referral reward, the operator token, the tabs and the actions
        // DEPOSIT and CRYPTO_IN_OUT allow.
        user.waitForText("1550 PTS")
        // onFirst, because some labels appear more than once, and a single-node lookup would fail
        // on several matches.
        for (label in listOf("Missions", "Hold to earn", "Activity", "Buy", "Receive", "Send", "Widget wallet")) {
            compose.onAllNodesWithText(label).onFirst().assertExists()
        }
        // Friends joined: a second later the screen goes to congrats and the flag is cleared.
        user.waitFor { printed.toString().contains("Entered All rewards Screen") }
        // Once the congrats screen has opened, the backend reports the flag as cleared.
        assertFalse(JSONObject(user.call("GET", "user/info")).getBoolean("hasNewFriendsJoinedByReferral"))
        // The missions and withdraw options were saved to Room as the load went.
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), SdkDataBase::class.java, "enabl3_room_database").build()
        // The test opens the SDK's database file by name, so it sees the rows the app wrote.
        assertNotNull(runBlocking { db.getMissionDao().fetch("mis-first-bet") })
        assertNotNull(runBlocking { db.getUserinfoDao().findById("opt-coffee") })
        // Closes this second handle to the database file.
        db.close()

        // Each action button and menu entry opens its screen.
        for ((label, screen) in listOf(
            "Buy" to "Deposit Screen", "Receive" to "Crypto Deposit Screen", "Send" to "Crypto Withdrawal Screen",
            "How it works" to "How it works Screen", "Invite a friend" to "Invite Friend Screen",
            "Enter promo code" to "Enter Referral code Screen",
        )) {
            // The first back press leaves the congrats screen; each later one leaves the screen
            // the previous label opened.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // The balance shows again once the main screen is back. Labels containing a space are
            // menu entries and need the menu opened first.
            user.waitForText("1550 PTS")
            // The menu opens from the toolbar's only unlabelled icon (the close icon has a description).
            if (label.contains(" ")) compose.onNode(hasClickAction() and !hasAnyText() and
                SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)).performClick()
            compose.onNodeWithText(label).performClick()
            // The screen tracker's printed line proves the destination opened, not just that the
            // click landed.
            user.waitFor { printed.toString().contains("Entered $screen") }
        }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        user.waitForText("1550 PTS")
        // Switch to the web3 wallet: its balance (0) replaces the widget balance.
        compose.onNodeWithText("Widget wallet").performClick()
        compose.onNodeWithText("Web3 wallet").performClick()
        user.waitForText("Web3 wallet0 PTS")
        // The reload shows the referrer's bonus the first load stored: the invite banner below the
        // missions offers it in the operator token.
        compose.onNode(hasScrollToKeyAction()).performScrollToKey("invite_banner")
        user.waitForText("Invite a friend and get 50 PTS")
        // The web3 menu's explorer entry opens the wallet's address in a Custom Tab of the browser.
        val pm = ApplicationProvider.getApplicationContext<Application>().packageManager
        // Robolectric's package manager knows no browser. Registering an http viewer and its
        // Custom Tabs service gives the tab intent a package to resolve to.
        shadowOf(pm).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } })
        shadowOf(pm).addResolveInfoForIntent(Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage("org.example.browser"),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "org.example.browser"; name = "Tabs" } })
        // The same unlabelled toolbar icon opens the web3 wallet's menu.
        compose.onNode(hasClickAction() and !hasAnyText() and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)).performClick()
        compose.onNodeWithText("ProofOfHumanityDrop").performClick()
        var tab = Intent()
        // nextStartedActivity is the intent the explorer entry started, captured on the activity's
        // thread.
        scenario.onActivity { tab = shadowOf(it).nextStartedActivity }
        val address = JSONObject(user.call("GET", "user/wallet")).getString("walletAddress")
        assertEquals("https://polygonscan.com/address/$address", tab.dataString)
        // The intent was sent to the registered browser package rather than to a chooser.
        assertEquals("org.example.browser", tab.`package`)
        // CustomTabsIntent always adds this extra, so its presence shows a Custom Tab was
        // requested rather than a plain view.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        compose.onNodeWithText("Transfer").performClick()
        user.waitFor { printed.toString().contains("Entered Transfer Screen") }
    }

    @Test
    fun web3WithoutWalletLeadsToWalletCreation() {
        val user = SdkSession(compose, "main-screen-no-wallet").returningUser(withWallet = false)
        user.start()
        // 1500 with no referral bonus, since no friend joined for this user.
        user.waitForText("1500 PTS")
        // The tabs show their screens with the user's holding programs and transactions.
        compose.onNodeWithText("Hold to earn").performClick()
        user.waitForText("Try holding with our welcome program")
        compose.onNodeWithText("Activity").performClick()
        user.waitForText("Complete your profile")

        compose.onNodeWithText("Widget wallet").performClick()
        compose.onNodeWithText("Web3 wallet").performClick()

        // With no wallet, choosing web3 opens wallet creation instead of a balance.
        user.waitFor { printed.toString().contains("Entered CreateWallet Screen") }
        // Opening the creation screen alone creates no wallet on the backend.
        assertFalse(JSONObject(user.call("GET", "user/has-wallet")).getBoolean("value"))
    }

    /**
     * Matches any node with text, so negating it selects icon-only controls.
     */
    private fun hasAnyText() = SemanticsMatcher("has text") {
        it.config.getOrNull(SemanticsProperties.Text) != null
    }
}
