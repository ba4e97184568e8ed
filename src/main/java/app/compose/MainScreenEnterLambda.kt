package app.compose

import app.main.MainScreenDependencies
import app.mainscreen2.MainScreenDataResultHandler
import app.mainscreen2.MainScreenErrorHandler

import io.enabl3.android.enabl3androidsdk.main.presentation.model.MainViewState

import timber.log.Timber

/**
 * Lambda to handle MainScreen enter event.
 *
 * Performs the side effects of logging, updating view state to Loading, and invoking the main
 * screen data use case.
 */
internal class MainScreenEnterLambda(
    private val viewModelOwner: MainScreenDependencies,
) : () -> Unit {
    /**
     * Sets Loading before the use case is started, so the screen shows a loading state until the
     * result or error handler updates it.
     */
    override fun invoke() {
        val viewModel = viewModelOwner.viewModel
        Timber.tag("MainScreenViewModel").d("onEnter")
        viewModel.updateViewState(MainViewState.Loading)
        viewModel(
            viewModel.getMainScreenDataUseCase,
            MainScreenDataResultHandler(viewModel),
            MainScreenErrorHandler(viewModel)
        )
    }
}
