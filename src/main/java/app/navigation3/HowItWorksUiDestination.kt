package app.navigation3

import androidx.navigation.NavHostController
import analytics.Analytics
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model.UiDestination

data class HowItWorksUiDestination(
    val analytics: Analytics,
    val navHostController: NavHostController
) : UiDestination {
    /**
     * Opens the how-it-works screen ("howItWorks") on top of the current one.
     */
    override fun navigate() {
        analytics.trackScreen("How it works Screen")
        navHostController.navigate("howItWorks")
    }

}
