/*
 * Callback that asks the main screen view model to navigate to a fresh DisabledDestination on each
 * call.
 */
package app.compose

import app.mainscreen2.MainScreenViewModel
import app.navigation.destinations.DisabledDestination

class NavigateToEighthDestination(
    private val viewModel: MainScreenViewModel
) : (() -> Unit) {
    override fun invoke() {
        viewModel.navigate(DisabledDestination())
    }
}
