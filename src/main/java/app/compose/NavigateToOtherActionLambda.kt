/*
 * Callback that asks the view model to navigate to a new empty destination when invoked.
 */
package app.compose

import app.mainscreen2.MainScreenViewModel
import app.navigation4.EmptyDestination

class NavigateToOtherActionLambda(
    private val viewModel: MainScreenViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.navigate(EmptyDestination())
    }

}
