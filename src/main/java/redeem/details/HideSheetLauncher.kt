/*
 * Hides a bottom sheet by running its hide animation in the supplied scope.
 */
package redeem.details

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideSheetLauncher(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val sheetVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            // The completion callback also runs on cancellation, so the flag is cleared only if
            // the sheet really ended hidden.
            if (!sheetState.isVisible) sheetVisible.value = false
        }
    }
}
