/*
 * Callback that asks the main screen view model to navigate to a fresh EmptyDestination on each
 * call.
 */
package app.compose

import app.mainscreen2.MainScreenViewModel
import R.EmptyDestination

class NavigateToFifthDestination(
    private val viewModel: MainScreenViewModel
) : (() -> Unit) {
    override fun invoke() {
        viewModel.navigate(EmptyDestination())
    }
}
