/*
 * Builds constraints for a fixed 80dp square pinned to the parent's start edge.
 */
package missions.ui.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class ParentAnchoredSquareConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Top and bottom are both linked to the parent, so the fixed 80dp height is centred
            // vertically within it.
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
            height = Dimension.value(80.dp)
            width = Dimension.value(80.dp)
        }
    }
}
