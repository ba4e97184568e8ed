/*
 * Click callback bound to one tab index. Each call launches a coroutine in the view model's scope
 * that calls EmitSelectedWalletSuspend with the view model and that index.
 */
package app.compose

import app.mainscreen2.MainScreenViewModel
import kotlinx.coroutines.launch

class OpenTabLambda(
    private val viewModel: MainScreenViewModel,
    private val tabIndex: Int,
) : () -> Unit{
    override fun invoke() {
        viewModel.viewModelScope.launch {
            EmitSelectedWalletSuspend(viewModel, tabIndex)
        }
    }
}
