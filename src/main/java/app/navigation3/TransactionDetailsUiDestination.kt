/*
 * Routes to one transaction's details screen. navigate() first logs a screen view, which needs
 * analytics to be a ScreenTrackerImpl or the cast throws, then pushes a route built from the id.
 */
package app.navigation3

import androidx.navigation.NavHostController
import analytics.Analytics
import app.analytics.ScreenTrackerImpl
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model.UiDestination

data class TransactionDetailsUiDestination(
    val transactionId: String,
    private val analytics: Analytics,
    private val navHostController: NavHostController,
) : UiDestination {

    override fun navigate() {
        (analytics as ScreenTrackerImpl).trackScreen(
            screenName = "Transaction Details Screen"
        )
        // Example: id abc123 gives route transactionDetails/abc123.
        navHostController.navigate("transactionDetails/$transactionId")
    }
}
