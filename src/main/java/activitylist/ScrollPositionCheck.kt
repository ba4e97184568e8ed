/*
 * Reports, as a Boolean-returning function, whether the list's first visible index is above 0, and
 * logs that index on every check.
 */
package activitylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import timber.log.Timber

class ScrollPositionCheck(
    private val listState: State<LazyListState>
):()->Boolean {
    private val isScrolledPastFirstItem: Boolean
        get() {
            Timber.d("lazyListState.firstVisibleItemIndex: ${listState.value.firstVisibleItemIndex}")
            return listState.value.firstVisibleItemIndex > 0
        }

    override fun invoke(): Boolean {
        return isScrolledPastFirstItem
    }
}
