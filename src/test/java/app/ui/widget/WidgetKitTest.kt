/*
 * Renders SDK widgets through a Compose rule under Robolectric and drives them by text lookups. A
 * rule chain registers ComponentActivity with the shadow package manager before the compose rule
 * starts. One test checks the top bar, the button and the error view inside SdkTheme, counting
 * clicks through local variables that the lambdas capture. The other calls item lambdas kept in
 * singleton holders directly inside a LazyColumn and checks the empty-list messages they show.
 */
package app.ui.widget

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import activitylist.PreviewSingletons
import app.compose.ComposableSlots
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
import transactions.ui.details.ComposeSingletons

@RunWith(RobolectricTestRunner::class)
class WidgetKitTest {

    /**
     * Not annotated as a rule itself; it runs only as the inner rule of the chain below, so its
     * activity launches after the registration step.
     */
    private val compose = createComposeRule()

    // The SDK's manifest declares no ComponentActivity for the compose rule to start, so the test
    // registers it with Robolectric's package manager first.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // addActivityIfNotPresent leaves an existing entry alone, so this step does nothing if
            // the activity is already known.
            shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun hostLookupErrorShowsTheRetryViewInsideTheSdkTheme() {
        // Both counters are captured by the click lambdas, and each must end at exactly 1, which
        // shows that each tap reached only its own handler.
        var retries = 0
        var applied = 0
        compose.setContent {
            SdkTheme(colors = AppColorsProvider()) {
                Column {
                    TopBar(onBackClick = {}, title = "Rewards")
                    RoundCornersTextButton(text = "Apply", modifier = Modifier, onClick = { applied++ })
                    Box {
                        ErrorContentContainer.showErrorContent(
                            visible = true,
                            errorText = "java.net.UnknownHostException: Unable to resolve host \"api\"",
                            onRetry = { retries++ }
                        )
                    }
                }
            }
        }

        // onNodeWithText matches the whole text by default, so this lookup and the ones below need
        // nodes whose text is exactly the given string.
        compose.onNodeWithText("Rewards").assertIsDisplayed()
        // The host-lookup message is replaced by the no-connection view, which retries on tap.
        compose.onNodeWithText("Unable to resolve host").performClick()
        compose.onNodeWithText("Apply").performClick()
        assertEquals(1, retries)
        assertEquals(1, applied)
    }

    @Test
    fun theItemLambdasThatJavaHoldersKeepRenderAsListItems() {
        // Of these five lambdas, only two are checked for text below; the others must only compose
        // without throwing.
        val items = listOf(
            ComposableSlots.headerComposable, ComposableSlots.footerComposable, PreviewSingletons.itemLambda,
            PreviewSingletons.loadingItemLambda, ComposeSingletons.titleLambda
        )
        compose.setContent {
            SdkTheme(colors = AppColorsProvider()) {
                // Each is invoked as a lazy item's content is: with the item scope, the composer and no changes.
                LazyColumn { items.forEach { lambda -> item { lambda(this, currentComposer, 0) } } }
            }
        }

        // Each message must come from one of the listed lambdas, since nothing else in this
        // content shows text.
        compose.onNodeWithText("No missions yet. Check back later.").assertIsDisplayed()
        compose.onNodeWithText("No rewards yet. Check back later.").assertIsDisplayed()
    }
}
