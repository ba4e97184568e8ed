/*
 * Shows the congratulations screen with the entry's inviteReward and isInvitee arguments, plus a
 * callback that navigates up through the host's controller.
 */
package app.compose.util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.congrats.CongratsScreen as showCongrats

class SolleTixContainer(private val navController: NavHostController) :
    @Composable
    (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // A null arguments bundle yields false here.
        val isInvitee = entry.arguments?.getBoolean("isInvitee") ?: false
        // Bundle.getInt returns 0 for a missing key, so only a null arguments bundle stops here
        // and draws nothing.
        val reward = entry.arguments?.getInt("inviteReward") ?: return
        showCongrats(reward, isInvitee, ColumnSetupBlock(navController))
    }
}
