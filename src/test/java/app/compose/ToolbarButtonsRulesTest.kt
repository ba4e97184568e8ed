/*
 * Compose test that hosts ToolbarButtonsRegion directly, driven by a mutable toolbar state. Each
 * assertButtons call swaps in a new state and waits for recomposition. It then compares the labels
 * of all clickable nodes, in order, and clicks each label to see which callback ran. The feature
 * list is built by FeatureAvailability.resolveAvailableFeatures, so the test covers that rule and
 * the region's rendering together.
 */
package app.compose

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.enabl3.util.FeatureAvailability
import app.toolbar.ToolbarButtonsRegion
import io.enabl3.android.enabl3androidsdk.common.domain.model.FeatureType
import io.enabl3.android.enabl3androidsdk.main.ui.model.MainToolbarState
import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import theme.AppColorsProvider
import theme.SdkTheme
import java.math.BigDecimal

/**
 * Which action buttons the main toolbar shows for the user's enabled features and selected wallet,
 * and which action each one runs.
 */
@RunWith(RobolectricTestRunner::class)
class ToolbarButtonsRulesTest {

    /**
     * This rule has no annotation of its own; the chain below runs it inside the activity
     * registration, because Robolectric must know ComponentActivity before the rule can launch it.
     */
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * The content reads this state, so assigning a new value recomposes the region without calling
     * setContent again.
     */
    private val state = mutableStateOf(toolbar(hasWeb3Wallet = false, features = emptyList(), web3 = false))
    /**
     * Cleared before each click, so exactly one recorded name means exactly one callback ran.
     */
    private val clicked = mutableListOf<String>()

    @Test
    fun buttonsFollowFeaturesAndWallet() {
        compose.setContent {
            SdkTheme(colors = AppColorsProvider()) {
                ToolbarButtonsRegion(
                    state.value,
                    onDepositClick = { clicked += "deposit" },
                    onTorriVikClick = { clicked += "receive" },
                    onSolleTixClick = { clicked += "send" },
                    onTransferClick = { clicked += "transfer" },
                    onClaimClick = { clicked += "claim" },
                )
            }
        }
        val deposit = FeatureType.DEPOSIT
        val crypto = FeatureType.CRYPTO_IN_OUT
        // Each row lists hasWeb3Wallet, features, web3 selected, then the expected label-to-action
        // map. For example, true with DEPOSIT on the widget wallet shows Buy and Transfer, where
        // Transfer runs claim. Selecting web3 then drops Buy, and Transfer runs transfer.
        assertButtons(false, emptyList(), false, emptyMap())
        assertButtons(false, listOf(deposit), false, mapOf("Buy" to "deposit"))
        assertButtons(true, listOf(deposit), false, mapOf("Buy" to "deposit", "Transfer" to "claim"))
        assertButtons(true, emptyList(), false, mapOf("Transfer" to "claim"))
        assertButtons(true, listOf(deposit, crypto), false, mapOf("Buy" to "deposit", "Receive" to "receive", "Send" to "send"))
        assertButtons(false, listOf(crypto), false, mapOf("Receive" to "receive", "Send" to "send"))
        assertButtons(true, listOf(deposit), true, mapOf("Transfer" to "transfer"))
        assertButtons(true, listOf(deposit, crypto), true, mapOf("Receive" to "receive", "Send" to "send", "Transfer" to "transfer"))
    }

    private fun assertButtons(hasWeb3Wallet: Boolean, features: List<FeatureType>, web3: Boolean, expected: Map<String, String>) {
        state.value = toolbar(hasWeb3Wallet, features, web3)
        compose.waitForIdle()
        // A clickable node without text maps to an empty string, so any unlabelled clickable makes
        // the list comparison fail.
        val shown = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .map { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: "" }
        // mapOf keeps insertion order, so the keys must match the on-screen order. The message
        // names the failing row by its features and wallet.
        assertEquals("$features web3=$web3", expected.keys.toList(), shown)
        for ((label, action) in expected) {
            clicked.clear()
            compose.onNodeWithText(label).performClick()
            assertEquals(label, listOf(action), clicked)
        }
    }

    /**
     * Only the three parameters vary; web3 stays enabled and the other fields are fixed.
     */
    private fun toolbar(hasWeb3Wallet: Boolean, features: List<FeatureType>, web3: Boolean) = MainToolbarState(
        progress = 1f,
        tokenName = "PTS",
        balance = BigDecimal.TEN,
        holdBalance = BigDecimal.ZERO,
        currencyRate = "",
        isWeb3Enabled = true,
        selectedWalletType = if (web3) WalletTypeUiModel.Web3 else WalletTypeUiModel.Widget,
        features = FeatureAvailability.resolveAvailableFeatures(hasWeb3Wallet, features, web3),
        walletAddress = "",
    )
}
