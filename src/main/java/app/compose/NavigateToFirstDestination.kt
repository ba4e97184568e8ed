/*
 * Callback that navigates the main screen view model to a fresh SettingsDestination from
 * app.navigation.destination on each call.
 */
package app.compose

import app.mainscreen2.MainScreenViewModel
import app.navigation.destination.SettingsDestination

class NavigateToFirstDestination(
    private val viewModel: MainScreenViewModel
) : (() -> Unit) {
    override fun invoke() {
        viewModel.navigate(SettingsDestination())
    }
}
