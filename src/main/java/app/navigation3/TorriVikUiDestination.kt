package app.navigation3

import androidx.navigation.NavHostController
import analytics.Analytics
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model.UiDestination

data class TorriVikUiDestination(
    val analytics: Analytics,
    val navHostController: NavHostController
) : UiDestination {

    /**
     * Records the screen view first, then moves to the "torriVik" route.
     */
    override fun navigate() {
        analytics.trackScreen("Crypto Deposit Screen")
        navHostController.navigate("torriVik")
    }
}
