/*
 * Moves one step up the navigation hierarchy with no analytics call; the Boolean that navigateUp
 * returns is ignored.
 */
package app.navigation3

import androidx.navigation.NavHostController
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model.UiDestination

data class BackUiDestination(
    val navController: NavHostController
) : UiDestination {
    override fun navigate() {
        navController.navigateUp()
    }
}
