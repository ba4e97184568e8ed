package app.compose

import app.main.MainScreenDependencies
import app.mainscreen2.MainScreenDataResultHandler
import app.mainscreen2.MainScreenErrorHandler

import io.enabl3.android.enabl3androidsdk.main.presentation.model.MainViewState

import timber.log.Timber

/**
 * Action to handle MainScreen enter event.
 *
 * Performs the side effects of logging, updating view state to Loading, and invoking the main
 * screen data use case.
 */
internal class MainScreenEnterAction(
    private val viewModelOwner: MainScreenDependencies,
) : () -> Unit {
    /**
     * Sets Loading first, so the screen stays in a loading state until one of the result or error
     * handlers replaces it.
     */
    override fun invoke() {
        val viewModel = viewModelOwner.viewModel
        Timber.Forest.tag("MainScreenViewModel").d("onEnter")
        viewModel.updateViewState(MainViewState.Loading)
        viewModel(
            viewModel.getMainScreenDataUseCase,
            MainScreenDataResultHandler(viewModel),
            MainScreenErrorHandler(viewModel)
        )
    }
}
