/*
 * Tracks the mission details view, then appends the id unchanged to the route as a path segment:
 * missionId "42" navigates to "missionDetails/42".
 */
package app.navigation3

import androidx.navigation.NavHostController
import analytics.Analytics
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model.UiDestination

data class MissionDetailsUiDestination (
    val missionId: String,
    val analytics: Analytics,
    val navHostController: NavHostController


) : UiDestination {
    override fun navigate() {
        analytics.trackScreen("Mission Details Screen")
        navHostController.navigate("missionDetails/" + missionId)
    }
}
