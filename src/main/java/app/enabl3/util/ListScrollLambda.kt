package app.enabl3.util

import androidx.compose.foundation.lazy.LazyListState
import app.collapsible.CollapsibleScrollState
import app.navigation.NavigationTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

/**
 * One frame of the fling settle: moves the toolbar by the change in height the decay animation
 * reached, and stops the animation once the toolbar is fully expanded.
 */
class ListScrollLambda(
    private val toolbarState: NavigationTarget,
    private val listState: LazyListState,
    private val scope: CoroutineScope
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        // Throws ClassCastException if the toolbar state is not a CollapsibleScrollState.
        val state = toolbarState as CollapsibleScrollState
        // True only while the list sits at its very top.
        state.valid = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
        // Example: offset 100, currentHeight 40 and value 60 move the offset to 80.
        state.scrollTo(state.scrollOffset.floatValue - (value - state.currentHeight))
        if (state.scrollOffset.floatValue == 0f) {
            // Cancels every child of the scope, not just this animation.
            scope.coroutineContext.cancelChildren()
        }
    }
}
