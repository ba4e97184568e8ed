/*
 * Acts as the error callback for the all-missions screen: for any domain exception, it replaces
 * the view model's screen state with an error state.
 */
package missions.presentation

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.common.presentation.model.SimpleErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.missions.presentation.model.AllMissionsScreenState

class AllMissionsErrorHandler(private val viewModel: AllMissionsViewModel)
    : (DomainException) -> Unit {
    override fun invoke(exception: DomainException) {
        // The exception's message is passed unchanged into the error presentation model.
        viewModel.updateViewState(
            AllMissionsScreenState.Error(
                error = SimpleErrorPresentationModel(exception.message),
            ))
    }
}
