package app.mainscreen2

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.main.presentation.model.MainViewState
import timber.log.Timber

/**
 * A failed main screen load replaces the screen with the mapped error.
 */
class MainScreenErrorHandler(
    private val viewModel: MainScreenViewModel
) : (DomainException) -> Unit {

    override fun invoke(exception: DomainException) {
        // The error state replaces whatever was shown, loaded data included.
        viewModel.updateViewState(MainViewState.Error(viewModel.mainExceptionToPresentationMapper.toErrorModel(exception)))
        Timber.tag("MainScreenViewModel").e("onException: $exception")
    }
}
