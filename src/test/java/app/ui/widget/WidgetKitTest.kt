package app.ui.widget

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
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

@RunWith(RobolectricTestRunner::class)
class WidgetKitTest {

    /**
     * Not a rule itself: the chain runs it inside the registration, so the activity is known
     * before the rule launches it.
     */
    private val compose = createComposeRule()

    // The SDK's manifest declares no ComponentActivity for the compose rule to start, so the test
    // registers it with Robolectric's package manager first.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun hostLookupErrorShowsTheRetryViewInsideTheSdkTheme() {
        // The counters check that each tap reaches its own handler exactly once.
        var retries = 0
        var applied = 0
        compose.setContent {
            SdkTheme(colors = AppColorsProvider()) {
                Column {
                    TopBar(onBackClick = {}, title = "Rewards")
                    RoundCornersTextButton(text = "Apply", modifier = Modifier, onClick = { applied++ })
                    Box {
                        // In its own Box below the button, the error view leaves Apply reachable.
                        ErrorContentContainer.showErrorContent(
                            visible = true,
                            errorText = "java.net.UnknownHostException: Unable to resolve host \"api\"",
                            onRetry = { retries++ }
                        )
                    }
                }
            }
        }

        compose.onNodeWithText("Rewards").assertIsDisplayed()
        // The host-lookup message is replaced by the no-connection view, which retries on tap.
        compose.onNodeWithText("Unable to resolve host").performClick()
        // Apply must still work while the error view is shown.
        compose.onNodeWithText("Apply").performClick()
        // One tap on the error view, one retry.
        assertEquals(1, retries)
        assertEquals(1, applied)
    }
}
