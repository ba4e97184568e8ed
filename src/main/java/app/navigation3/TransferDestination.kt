/*
 * Routes to the transfer screen. navigate() logs a screen view through analytics, which must be a
 * ScreenTrackerImpl, then navigates with the flag in the route.
 */
package app.navigation3

import androidx.navigation.NavHostController
import analytics.Analytics
import app.analytics.ScreenTrackerImpl
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model.UiDestination

class TransferDestination(
    val transferMode: Boolean,
    private val analytics: Analytics,
    private val navHostController: NavHostController,
) : UiDestination {

    override fun navigate() {
        (analytics as ScreenTrackerImpl).trackScreen(
            screenName = "Transfer Screen"
        )
        // The Boolean is written as text, so true gives route transfer/true.
        navHostController.navigate("transfer/$transferMode")
    }
}
