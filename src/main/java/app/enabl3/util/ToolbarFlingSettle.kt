/*
 * Runs a decay animation from the toolbar's current height with a fling's vertical velocity,
 * handing each frame to ListScrollLambda along with the toolbar state, list and scope. settle
 * suspends until the decay ends, and toolbarState must be a CollapsibleScrollState or the cast
 * throws.
 */
package app.enabl3.util

import androidx.compose.animation.core.FloatExponentialDecaySpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Velocity
import app.collapsible.CollapsibleScrollState
import app.navigation.NavigationTarget
import kotlinx.coroutines.CoroutineScope

class ToolbarFlingSettle(
    private val toolbarState: NavigationTarget,
    private val initialVelocity: Velocity,
    private val listState: LazyListState,
    private val scope: CoroutineScope
) {
    suspend fun settle() {
        // Adding 0f below yields the Float start value that animateDecay takes.
        val targetHeight = (toolbarState as CollapsibleScrollState).currentHeight
        animateDecay(
            targetHeight + 0f,
            initialVelocity.y,
            FloatExponentialDecaySpec(),
            ListScrollLambda(
                toolbarState,
                listState,
                scope
            )
        )
    }
}
