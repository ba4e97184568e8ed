/*
 * Passes the screen's model, segment index, view model and callbacks straight through to
 * HoldScreenContent. The callbacks are renamed on the way: onTextChanged becomes
 * onFieldValueChanged, onButtonClick becomes onRefresh, and onSegmentSelected becomes
 * onSegmentPositionChange.
 */
package hold.ui.compose

import androidx.compose.runtime.Composable
import app.hold.viewmodel.HoldViewModel
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldScreenDataUiModel

@Composable
internal fun HoldScreenContentWrapper(
    model: HoldScreenDataUiModel,
    segmentIndex: Int,
    onHoldSelected: HoldSelectedHandler,
    onTextChanged: FieldChangeHandler,
    onCreateHoldClick: CreateHoldClickHandler,
    onButtonClick: RefreshHandler,
    onSegmentSelected: HoldSelectionHandler,
    viewModel: HoldViewModel
) {
    HoldScreenContent(
        data = model,
        segmentIndex = segmentIndex,
        onHoldSelected = onHoldSelected,
        onFieldValueChanged = onTextChanged,
        onCreateHoldClick = onCreateHoldClick,
        onRefresh = onButtonClick,
        onSegmentPositionChange = onSegmentSelected,
        viewModel = viewModel
    )
}
