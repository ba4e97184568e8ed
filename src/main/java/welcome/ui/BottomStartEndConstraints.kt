/*
 * Pins a constrained composable to its parent's bottom edge and centers it horizontally by linking
 * both its start and end edges.
 */
package welcome.ui

import androidx.constraintlayout.compose.ConstrainScope

object BottomStartEndConstraints: (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.apply {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
