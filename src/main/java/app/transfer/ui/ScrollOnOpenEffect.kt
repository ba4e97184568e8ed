/*
 * Scrolls a lazy list to the item at index 2 after a 200 ms pause, but only if the shared expand
 * state reads Opened when scrollWhenOpened is called.
 */
package app.transfer.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.enabl3.util.ExpandState

class ScrollOnOpenEffect(
    private val scope: CoroutineScope,
    private val expandState: State<ExpandState>,
    private val listState: LazyListState,
) {
    fun scrollWhenOpened() {
        // The state is read once per call, so a later change to Opened does not scroll by itself
        // and the caller must call again.
        val value = expandState.value
        if (value == ExpandState.Opened) {
            scope.launch {
                delay(200)
                listState.animateScrollToItem(2)
            }
        }
    }

}
