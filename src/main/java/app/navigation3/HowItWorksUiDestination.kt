package app.navigation3

import androidx.navigation.NavHostController
import analytics.Analytics
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model.UiDestination

data class HowItWorksUiDestination(
    val analytics: Analytics,
    val navHostController: NavHostController
) : UiDestination {
    /**
     * The tracked name and the route differ: it navigates to "welcomeScreen", the same route that
     * the main destination pops up to.
     */
    override fun navigate() {
        analytics.trackScreen("How it works Screen")
        navHostController.navigate("welcomeScreen")
    }

}
