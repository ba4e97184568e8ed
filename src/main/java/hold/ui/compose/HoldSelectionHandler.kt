/*
 * Adapts an index callback so that each call launches a coroutine on the view model's scope, which
 * emits the new position through SegmentPositionEmitter.
 */
package hold.ui.compose

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import app.hold.viewmodel.HoldViewModel
import app.hold.viewmodel.SegmentPositionEmitter

internal class HoldSelectionHandler(private val viewModel: HoldViewModel) : (Int) -> Unit {
    override fun invoke(newWeekIndex: Int) {
        // Launching here ties the emission to the view model's lifetime rather than to the calling
        // composable.
        viewModel.viewModelScope.launch {
            SegmentPositionEmitter(viewModel, newWeekIndex).emit()
        }
    }
}
