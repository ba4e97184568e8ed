package app.drarera

import io.enabl3.android.enabl3androidsdk.drarera.domain.model.ShowDrareRaDomainModel
import io.enabl3.android.enabl3androidsdk.drarera.presentation.model.DrareRaScreenState
import timber.log.Timber

/**
 * Passed as a callback for a DrareRa result; only a non-Success result changes screen state, so
 * Success leaves the current state untouched.
 */
class ShowDrareRaResultHandler(
    val viewModel: DrareRaViewModel
) : (ShowDrareRaDomainModel) -> Unit {

    override operator fun invoke(
        drareRaResult: ShowDrareRaDomainModel
    ) {

        if (drareRaResult is ShowDrareRaDomainModel.Success) {
            Timber.tag("DrareRaViewModel").d("DrareRa success")
        }
        else {
            // Any result that is not Success, including future subtypes, is treated as an error.
            viewModel.updateViewState(DrareRaScreenState.Error)
        }
    }
}
