/*
 * Callback that asks the main screen view model to navigate to a fresh
 * DefaultPresentationDestination on each call.
 */
package app.compose

import app.mainscreen2.MainScreenViewModel
import app.navigation.destinations.DefaultPresentationDestination

class NavigateToSixthDestination(
    private val viewModel: MainScreenViewModel
) : (() -> Unit) {
    override fun invoke() {
        viewModel.navigate(DefaultPresentationDestination())
    }
}
