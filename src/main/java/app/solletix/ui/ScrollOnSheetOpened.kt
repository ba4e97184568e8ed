/*
 * When the sheet state is Opened, launches a coroutine in scope that waits 200 ms and then
 * animates the list to item index 4. In any other state it does nothing.
 */
package app.solletix.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.enabl3.util.ExpandState

fun scrollOnSheetOpened(scope: CoroutineScope, sheetExpandState: MutableState<ExpandState>, listState: LazyListState) {
    if (sheetExpandState.value == ExpandState.Opened) {
        scope.launch {
            // If scope is cancelled during this delay, the scroll never happens.
            delay(200L)
            // The index is zero-based, so this is the fifth item.
            listState.animateScrollToItem(4)
        }
    }
}
