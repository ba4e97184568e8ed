package app.hold.view

import app.hold.viewmodel.HoldCountdownTimer
import app.hold.viewmodel.HoldViewModel
import io.enabl3.android.enabl3androidsdk.hold.ui.model.ActiveHoldUiModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Starts [HoldCountdownTimer] for the hold's id and end date in the view model's scope.
 */
class ActiveHoldEndDateLauncher(val viewModel: HoldViewModel, val holdModel: ActiveHoldUiModel) {
    fun launch() {
        // The coroutine is cancelled when the view model is cleared, so the countdown never
        // outlives its screen.
        viewModel.viewModelScope.launch { HoldCountdownTimer(viewModel, holdModel.id, holdModel.endDate).start() }
    }
}
