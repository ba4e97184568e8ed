/*
 * Holds a modifier, an active hold model and the hold view model so that a later composable call
 * can draw that hold's row.
 */
package app.hold.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.hold.viewmodel.HoldViewModel
import io.enabl3.android.enabl3androidsdk.hold.ui.model.ActiveHoldUiModel

/**
 * Recomposes [ActiveHoldColumnItem] with the captured arguments.
 */
class ActiveHoldContainerContent(
    val modifier: Modifier,
    val holdModel: ActiveHoldUiModel,
    val viewModel: HoldViewModel
) {
    @Composable
    fun Content() {
        // Passes the captured values through unchanged, in the order modifier, model, view model.
        ActiveHoldColumnItem(modifier, holdModel, viewModel)
    }
}
