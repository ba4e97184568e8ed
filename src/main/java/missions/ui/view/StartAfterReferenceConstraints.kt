/*
 * Builds constraints that place an element at the parent's top, 12dp after sideReference's end,
 * with no end or bottom link.
 */
package missions.ui.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StartAfterReferenceConstraints(
    private val sideReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(sideReference.end, margin = 12.dp)
        }
    }
}
