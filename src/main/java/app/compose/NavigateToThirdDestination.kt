/*
 * Callback that asks the main screen view model to navigate to a fresh ScreenDestination on each
 * call.
 */
package app.compose

import app.mainscreen2.MainScreenViewModel
import app.screen.ScreenDestination

class NavigateToThirdDestination(
    private val viewModel: MainScreenViewModel
) : (() -> Unit) {
    override fun invoke() {
        viewModel.navigate(ScreenDestination())
    }
}
