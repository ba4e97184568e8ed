/*
 * Callback that asks the view model to navigate to a newly built settings destination on every
 * invocation.
 */
package app.compose

import app.mainscreen2.MainScreenViewModel
import app.navigation.destination.SettingsDestination

class NavigateToNewInstanceLambda(
    private val viewModel: MainScreenViewModel
) : () -> Unit{
    override fun invoke() {
        viewModel.navigate(
           SettingsDestination()
        )
    }
}
