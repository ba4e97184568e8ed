/*
 * Shows a go-to-top button as content for an animated-visibility scope, shifted vertically by
 * offsetY; tapping it launches a coroutine in the supplied scope that jumps the list back to its
 * first item.
 */
package activitylist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.widget.GoToTop

class AnimatedScrollButton(
    private val offsetY: Float,
    private val scope: CoroutineScope,
    private val listState: State<LazyListState>
): @Composable (AnimatedVisibilityScope) -> Unit{
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        GoToTop(modifier = Modifier.graphicsLayer {
            translationY = offsetY
        }, goToTop = {
            scope.launch {
                // The State is read at click time, so the jump targets whichever LazyListState it
                // holds then; scrollToItem suspends, hence the launch.
                listState.value.scrollToItem(0)
            }
        })
    }
}
