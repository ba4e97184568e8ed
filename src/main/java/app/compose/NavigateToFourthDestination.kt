/*
 * Callback that navigates the main screen view model to a fresh SettingsDestination from
 * app.navigation.destinations on each call.
 */
package app.compose

import app.mainscreen2.MainScreenViewModel
import app.navigation.destinations.SettingsDestination

class NavigateToFourthDestination(
    private val viewModel: MainScreenViewModel
) : (() -> Unit) {
    override fun invoke() {
        viewModel.navigate(SettingsDestination())
    }
}
