/*
 * Records a screen view, then appends rewardId unchanged to the route as a path segment: rewardId
 * "7" navigates the held controller to "rewardDetails/7".
 */
package app.navigation3

import androidx.navigation.NavHostController
import analytics.Analytics
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model.UiDestination

data class RewardDetailsUiDestination (
    val rewardId: String,
    val analytics: Analytics,
    val navHostController: NavHostController


) : UiDestination {
    override fun navigate() {
        analytics.trackScreen("Mission Details Screen")
        navHostController.navigate("rewardDetails/" + rewardId)
    }
}
