/*
 * Records an "All missions Screen" view with analytics first, then pushes the "allMissions" route
 * onto the held controller's back stack.
 */
package app.navigation3

import androidx.navigation.NavHostController
import analytics.Analytics
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model.UiDestination

data class AllMissionsUiDestination(
    val analytics: Analytics,
    val navHostController: NavHostController

): UiDestination {
    override fun navigate() {
        analytics.trackScreen("All missions Screen")
        navHostController.navigate("allMissions")
    }
}
