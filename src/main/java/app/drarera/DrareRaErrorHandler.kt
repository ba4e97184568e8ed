package app.drarera

import app.drarera.DrareRaViewModel.Companion.updateScreenState
import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.drarera.presentation.model.DrareRaScreenState
import timber.log.Timber

/**
 * Callback for a failed DrareRa use case; every DomainException, whatever its kind, ends in the
 * Error screen state.
 */
class DrareRaErrorHandler(
    val viewModel: DrareRaViewModel
) : (DomainException) -> Unit {

    fun handleError(error: DomainException) {
        Timber.tag("DrareRaViewModel").d("DrareRa failed with error: $error")
        // Goes through the companion extension rather than calling updateViewState directly.
        viewModel.updateScreenState(DrareRaScreenState.Error)
    }

    override operator fun invoke(error: DomainException) {
        handleError(error)
    }
}
