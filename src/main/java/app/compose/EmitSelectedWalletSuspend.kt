package app.compose

import app.mainscreen2.MainScreenViewModel

/**
 * Emits the tab index picked by the user into the view model's selected index.
 */
suspend fun EmitSelectedWalletSuspend(viewModel: MainScreenViewModel, index: Int) {
    // This suspends for as long as emit does, so it must be called from a coroutine.
    viewModel.selectedWalletIndex.emit(index)
}
