/*
 * Two Robolectric tests of web3 wallet creation against a stub backend. The first drives the whole
 * flow from the main screen's wallet switch, through the intro, revealing the seed phrase and
 * confirming four of its words. It then checks that the backend has a wallet and the main screen
 * shows it. The second hosts the creation screen on its own and feeds seed phrase results straight
 * to the view model. It checks that an eleven-word phrase gives the error text and that twelve
 * words give the seed phrase state.
 */
package app.createwallet

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.di.CurrentActivityHolder
import app.di.components.createWalletProvider
import app.di.factories.CenterConstraint
import app.transfer.SdkSession
import androidx.activity.compose.setContent
import app.createwallet.view.CreateWalletScreen
import createwallet2.CreateWalletViewModel
import createwallet2.GetSeedPhraseHandler
import theme.SdkTheme
import io.enabl3.android.enabl3androidsdk.createwallet.domain.model.GetSeedPhraseDomainModel
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletScreenState
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletStep
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Enabl3Backend

/**
 * Creating a web3 wallet from the SDK's start: a returning user without one picks the web3 wallet
 * on the main screen and goes through the intro, the seed phrase and its confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CreateWalletTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: Enabl3Backend

    @Before
    fun startBackend() {
        // Each test gets a fresh backend, so users and wallets from one test do not reach the
        // other.
        backend = Enabl3Backend().start()
    }

    @After
    fun stopBackend() = backend.shutdown()

    @Test
    fun userWithoutWalletCreatesOneAndTheMainScreenShowsIt() {
        val user = SdkSession(compose, "wallet-creator").returningUser(withWallet = false)
        user.start()
        // The balance marks the end of the main screen's load; the wallet switch is not there
        // before that.
        user.waitForText("1500 PTS")
        compose.onNodeWithText("Widget wallet").performClick()
        compose.onNodeWithText("Web3 wallet").performClick()

        user.waitForText("Welcome to your Web3 wallet")
        compose.onNodeWithText("Create wallet").performClick()
        user.waitForText("Tap to reveal your seed phrase.")
        // The click targets the unmerged text node itself, because the merged tree may not expose
        // that text as its own node.
        compose.onNodeWithText("Tap to reveal your seed phrase.", useUnmergedTree = true).performClick()
        // The backend hands out the same twelve words until the wallet exists.
        val words = JSONObject(user.call("GET", "user/seed")).getJSONArray("seedPhraseWords")
        assertEquals(12, words.length())
        // Each word is shown with a one-based number, so index 0 appears as 1. and index 11 as 12.
        user.waitForText("1. ${words[0]}")
        user.waitForText("12. ${words[11]}")
        compose.onNodeWithText("Copy").performClick()
        compose.onNodeWithText("Done, next steps").performClick()

        // Words 11, 2, 9 and 4 are typed back; a wrong word keeps Confirm off.
        user.waitForText("Confirm")
        // Every word goes to the first node with a set-text action. The test relies on that node
        // being the field that awaits the next word after each entry.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("wrong")
        compose.waitForIdle()
        compose.onNodeWithText("Confirm").assertIsNotEnabled()
        // Replacement rather than input, so the earlier wrong text is not kept in front of word 11
        // (index 10).
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(words.getString(10))
        // Zero-based indices 1, 8 and 3 are words 2, 9 and 4, in the order the screen asks for
        // them.
        for (index in listOf(1, 8, 3)) {
            // Waiting for idle lets the screen take each word before the next query picks the
            // first editable node.
            compose.waitForIdle()
            compose.onAllNodes(hasSetTextAction())[0].performTextInput(words.getString(index))
        }
        compose.waitForIdle()
        compose.onNodeWithText("Confirm").assertIsEnabled().performClick()

        // Created, selected and shown: the main screen is back on the web3 wallet and its balance.
        user.waitForText("Your Web3 wallet was created")
        assertTrue(JSONObject(user.call("GET", "user/has-wallet")).getBoolean("value"))
        // The expected string has no separators between the wallet name, the 0 PTS balance and the
        // rate label.
        user.waitForText("Web3 wallet0 PTSExchange rate")
    }

    @Test
    fun onlyASeedPhraseOfTwelveWordsIsShown() {
        val user = SdkSession(compose, "seed-rules").returningUser(withWallet = false)
        // Assigned inside onActivity, which runs before the view model is used below.
        lateinit var viewModel: CreateWalletViewModel
        val sdk = user.start()
        user.waitForText("1500 PTS")
        // The wallet creation screen on its own, in the SDK's theme, with a view model the test can reach.
        sdk.onActivity { activity ->
            val screen = CurrentActivityHolder.libraryComponent!!.createWalletProvider(CenterConstraint()).createWalletScreen
            viewModel = screen.viewModel
            // The screen replaces the activity's content, themed with the main view model's
            // colors, so only this screen is on show.
            activity.setContent { SdkTheme(activity.mainViewModel.appColors.value) { screen.CreateWalletScreen() } }
        }
        user.waitForText("Welcome to your Web3 wallet")
        val words = List(12) { "word$it" }

        // runOnIdle runs the handler on the UI thread once the screen is idle; eleven words must
        // give the error text, not the phrase.
        compose.runOnIdle { GetSeedPhraseHandler(viewModel)(GetSeedPhraseDomainModel.Success(words.dropLast(1))) }
        user.waitForText("Failed to get seed phrase")

        compose.runOnIdle { GetSeedPhraseHandler(viewModel)(GetSeedPhraseDomainModel.Success(words)) }
        user.waitForText("Tap to reveal your seed phrase.")
        // The state must be the first step, with the flag false and exactly the twelve words
        // given.
        assertEquals(CreateWalletScreenState.SeedPhrase(CreateWalletStep.STEP_ONE, false, words), viewModel.viewState.value)
    }
}
