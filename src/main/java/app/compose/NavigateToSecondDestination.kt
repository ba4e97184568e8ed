/*
 * Callback that asks the main screen view model to navigate to a fresh HomeDestination on each
 * call.
 */
package app.compose

import app.mainscreen2.MainScreenViewModel
import app.navigation.destination.HomeDestination

class NavigateToSecondDestination(
    private val viewModel: MainScreenViewModel
) : (() -> Unit) {
    override fun invoke() {
        viewModel.navigate(HomeDestination())
    }
}
