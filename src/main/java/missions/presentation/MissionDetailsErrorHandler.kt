/*
 * Acts as the error callback for loading mission details: for any domain exception, it switches
 * the details view model to an error state.
 */
package missions.presentation

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.common.presentation.model.SimpleErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.missions.presentation.model.MissionDetailsScreenState

class MissionDetailsErrorHandler(private val viewModel: MissionDetailsViewModel)
    : (DomainException) -> Unit {
    override fun invoke(exception: DomainException) {
        // The exception's message goes unchanged into the error model, replacing whatever state
        // was current, such as Loading.
        viewModel.updateViewState(
            MissionDetailsScreenState.Error(
                error = SimpleErrorPresentationModel(exception.message),
            ))
    }
}
