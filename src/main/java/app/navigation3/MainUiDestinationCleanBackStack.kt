/*
 * Writes a debug log line, records the "Main Screen" view, then navigates to "main" while popping
 * the back stack up to and including "welcomeScreen".
 */
package app.navigation3

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import analytics.Analytics
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model.UiDestination
import timber.log.Timber

data class MainUiDestinationCleanBackStack(
    val analytics: Analytics,
    val navHostController: NavHostController
) : UiDestination {

    override fun navigate() {
        Timber.d("Navigating to Main Screen: main")
        analytics.trackScreen("Main Screen")
        // Because the pop is inclusive, pressing back from main cannot return to the welcome
        // screen or to any screen that was opened above it.
        navHostController.navigate(
            route = "main",
            // Drop everything up to and including the welcome screen from the back stack
            navOptions = NavOptions.Builder()
                .setPopUpTo("welcomeScreen", true)
                .build()
        )
    }
}
