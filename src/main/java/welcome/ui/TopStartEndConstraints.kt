/*
 * Pins a constrained composable to its parent's top edge and centers it horizontally by linking
 * both its start and end edges.
 */
package welcome.ui

import androidx.constraintlayout.compose.ConstrainScope

object TopStartEndConstraints: (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
