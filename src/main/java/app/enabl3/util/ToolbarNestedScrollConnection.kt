/*
 * Links a list's nested scrolling to a collapsible toolbar. Before the list scrolls, it flags
 * whether the list sits at its very top, moves the toolbar offset by the gesture delta and reports
 * the toolbar's scrollDelta as consumed, leaving the rest to the list. After a fling with leftover
 * downward velocity it launches a settle animation in the given scope.
 */
package app.enabl3.util

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.collapsible.CollapsibleScrollState
import app.navigation.NavigationTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToolbarNestedScrollConnection(
    private val toolbarState: NavigationTarget,
    private val listState: LazyListState,
    private val scope: CoroutineScope
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        (toolbarState as CollapsibleScrollState).valid = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
        (toolbarState as CollapsibleScrollState).scrollTo(toolbarState.scrollOffset.floatValue - available.y)
        // Only vertical movement is ever claimed; the horizontal delta always passes through to
        // the list.
        return Offset(0f, toolbarState.scrollDelta)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Settle the toolbar with the remaining downward velocity
        if (available.y > 0) {
            // Launched instead of awaited so onPostFling returns at once while the settle runs on.
            scope.launch {
                ToolbarFlingSettle(toolbarState, available, listState, scope).settle()
            }
        }

        // The default implementation reports no velocity consumed, so parents still see the full
        // remainder.
        return super.onPostFling(consumed, available)
    }
}
