/*
 * Tracks a screen view, then builds the route from both fields as path segments, so isInvitee true
 * with inviteReward 50 navigates to "congratsScreen/true/50".
 */
package app.navigation3

import androidx.navigation.NavHostController
import analytics.Analytics
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model.UiDestination

data class CongratsUiDestination(
    val analytics: Analytics,
    val navHostController: NavHostController,
    val isInvitee: Boolean,
    val inviteReward: Int

): UiDestination {
    override fun navigate() {
        analytics.trackScreen("All rewards Screen")
        navHostController.navigate("congratsScreen" + "/" + isInvitee + "/" + inviteReward)
    }
}
