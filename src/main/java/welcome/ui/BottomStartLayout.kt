/*
 * Constrains a ConstraintLayout child's bottom and start edges to its parent's matching edges.
 */
package welcome.ui

import androidx.constraintlayout.compose.ConstrainScope

object BottomStartLayout : (ConstrainScope) -> Unit {
    override fun invoke(cs: ConstrainScope) {
        cs.bottom.linkTo(cs.parent.bottom)
        cs.start.linkTo(cs.parent.start)
    }
}
