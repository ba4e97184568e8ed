package hold.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import app.enabl3.util.ExpandState
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldScreenDataUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Scrolls the hold list after a short delay when the expand state is opened.
 */
internal fun ScrollOnOpenEffect(
    scope: CoroutineScope,
    openState: State<ExpandState>,
    listState: LazyListState,
    model: HoldScreenDataUiModel
) {
    if (openState.value == ExpandState.Opened) {
        scope.launch {
            // The 200 ms wait gives the opened section time to lay out before scrolling; without
            // it the target index may not exist yet.
            delay(200)
            // Index skips the general holds plus three fixed rows (segment control, field, share
            // row); with 4 holds it scrolls to item 7.
            listState.animateScrollToItem(model.generalHoldsList.size + 3)
        }
    }
}
