package app.transfer

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Enabl3Backend

/**
 * Transfer between the widget wallet and the web3 wallet, from the SDK's start: a returning user
 * with a web3 wallet switches the main screen to it and taps Transfer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TransferTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: Enabl3Backend

    @Before
    fun startBackend() {
        // A fresh backend for each test, so the balances start at 1500 and 0.
        backend = Enabl3Backend().start()
    }

    @After
    fun stopBackend() = backend.shutdown()

    private fun openTransferFromWeb3(user: SdkSession) {
        user.start()
        user.waitForText("1500 PTS")
        // Tapping the wallet name opens the choice, then Web3 wallet is picked.
        compose.onNodeWithText("Widget wallet").performClick()
        compose.onNodeWithText("Web3 wallet").performClick()
        // Screen text is joined without spaces: the web3 balance 0, the rate line, then the
        // toolbar.
        user.waitForText("0 PTSExchange rate: 1 PTS = 0.0500 USDTReceiveSendTransfer")
        compose.onNodeWithText("Transfer").performClick()
        user.waitForText("Amount")
    }

    @Test
    fun transferOutThenInMovesTokensBetweenTheWallets() {
        val user = SdkSession(compose, "transfer-user").returningUser(withWallet = true)
        openTransferFromWeb3(user)

        // Opened from the web3 wallet the transfer goes in; the swap button turns it round.
        user.waitForText("From:Web3 wallet0 PTSTo:Widget wallet1500 PTS")
        compose.onNode(hasContentDescription("Swap wallet data")).performClick()
        user.waitForText("From:Widget wallet1500 PTSTo:Web3 wallet0 PTS")
        // 1 % of 100 is the 1.0000 fee awaited next.
        compose.onNode(hasSetTextAction()).performTextInput("100")
        // Transfer out costs 1 %.
        user.waitForText("Transaction fee: 1.0000 PTS")
        compose.onNodeWithText("Continue").performClick()
        user.waitForText("Transfer 100 PTS from your Widget wallet to your Web3 wallet?")
        compose.onNodeWithText("Confirm").performClick()

        // Back on the main screen, which shows the web3 wallet.
        user.waitForText("99 PTSExchange rate")
        // 1500 − 100 = 1400 left; 100 − 1 fee = 99 arrives. The values are exact, hence delta 0.
        assertEquals(1400.0, user.balance(web3 = false), 0.0)
        assertEquals(99.0, user.balance(web3 = true), 0.0)

        // Transfer in costs 2 %.
        compose.onNodeWithText("Transfer").performClick()
        user.waitForText("From:Web3 wallet99 PTSTo:Widget wallet1400 PTS")
        compose.onNode(hasSetTextAction()).performTextInput("40")
        // 2 % of 40 = 0.8.
        user.waitForText("Transaction fee: 0.8000 PTS")
        compose.onNodeWithText("Continue").performClick()
        compose.onNodeWithText("Confirm").performClick()
        user.waitForText("59 PTSExchange rate")
        // The fee comes off what arrives: 1400 + 40 − 0.8 = 1439.2, and 99 − 40 = 59.
        assertEquals(1439.2, user.balance(web3 = false), 0.0)
        assertEquals(59.0, user.balance(web3 = true), 0.0)
    }

    @Test
    fun unreadableAmountAndAmountAboveTheBalanceAreRefused() {
        val user = SdkSession(compose, "transfer-too-much").returningUser(withWallet = true)
        openTransferFromWeb3(user)

        // Nothing typed counts as zero, which Continue does not take.
        compose.onNodeWithText("Continue").assertIsNotEnabled()
        // A comma is not taken as a decimal separator.
        compose.onNode(hasSetTextAction()).performTextInput("1,5")
        user.waitForText("Invalid amount")
        // A short snackbar stays four seconds on the screen's clock.
        compose.mainClock.advanceTimeBy(4_000)
        user.waitFor { "Invalid amount" !in user.shownTexts() }

        // The web3 wallet holds nothing, so the backend refuses; the screen closes and says so.
        compose.onNode(hasSetTextAction()).performTextReplacement("25")
        compose.onNodeWithText("Continue").performClick()
        compose.onNodeWithText("Confirm").performClick()
        user.waitForText("Transfer failed")
        // The refused transfer moved nothing.
        assertEquals(1500.0, user.balance(web3 = false), 0.0)
        assertEquals(0.0, user.balance(web3 = true), 0.0)
    }
}
