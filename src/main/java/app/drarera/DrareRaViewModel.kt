package app.drarera

import app.drarera.usecase.ShowDrareRaUseCase
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.drarera.presentation.model.DrareRaScreenState

/**
 * Holds DrareRa screen state; it starts in Loading until a result or error handler replaces it.
 */
class DrareRaViewModel(
    val showDrareRaUseCase: ShowDrareRaUseCase,
    useCaseExecutor: UseCaseExecutor
) : BaseViewModel<DrareRaScreenState>(useCaseExecutor) {

    override fun getInitialViewState(): DrareRaScreenState {
        return DrareRaScreenState.Loading
    }

    /**
     * The extension lives in the companion so handlers can import it and set state from outside
     * the view model.
     */
    companion object {
        // Lets the result handlers push a new screen state into the view model
        fun DrareRaViewModel.updateScreenState(state: DrareRaScreenState) {
            updateViewState(state)
        }
    }
}
