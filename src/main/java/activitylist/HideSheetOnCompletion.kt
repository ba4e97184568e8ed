/*
 * Completion handler that clears the visibility flag once the sheet is no longer shown, whatever
 * the outcome of the job.
 */
package activitylist

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

class HideSheetOnCompletion(
    private val sheetState: SheetState,
    private val visibleState: MutableState<Boolean>,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // The throwable is ignored, so cancellation and failure are handled the same way as
        // success.
        if (!sheetState.isVisible) {
            visibleState.value = false
        }
    }
}
