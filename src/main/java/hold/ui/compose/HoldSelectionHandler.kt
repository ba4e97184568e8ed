package hold.ui.compose

import kotlinx.coroutines.launch

import app.hold.viewmodel.HoldViewModel

internal class HoldSelectionHandler(private val viewModel: HoldViewModel) : (Int) -> Unit {
    override fun invoke(newWeekIndex: Int) {
        // Runs on viewModelScope, so the call returns at once and the emission outlives the
        // composition.
        viewModel.viewModelScope.launch {
            SegmentPositionEmitter(viewModel, newWeekIndex)
        }
    }
}
