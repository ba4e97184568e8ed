/*
 * Callback that asks the view model to navigate to a new detail destination each time it is
 * invoked.
 */
package app.compose

import app.detail.DetailDestination
import app.mainscreen2.MainScreenViewModel

class NavigateToDefaultActionLambda(
    private val viewModel : MainScreenViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigate(
            DetailDestination()
        )
    }
}
