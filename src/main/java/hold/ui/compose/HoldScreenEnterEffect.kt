/*
 * Runs on entering the hold screen: it logs the entry and, unless the view model already holds a
 * Loaded state, runs the screen-data use case with handlers bound to that view model.
 */
package hold.ui.compose

import ui.hold.HoldScreenDependencies
import app.hold.viewmodel.HoldScreenDataHandler
import app.hold.viewmodel.HoldScreenErrorHandler
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldScreenState
import timber.log.Timber

internal suspend fun HoldScreenEnterEffect(
    holder: HoldScreenDependencies,
) {
    val viewModel = holder.holdScreenViewModel

    Timber.tag("HoldScreenViewModel").d("onEnter")

    // Re-entering after a load skips the fetch, so the existing data is kept rather than reloaded.
    if (viewModel.viewState.value !is HoldScreenState.Loaded) {
        viewModel.invoke(
            useCase = viewModel.getHoldScreenDataUseCase,
            successHandler = HoldScreenDataHandler(viewModel, null),
            errorHandler = HoldScreenErrorHandler(viewModel),
        )
    }
}
