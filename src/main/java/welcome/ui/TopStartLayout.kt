/*
 * Anchors a ConstraintLayout child to its parent's top-start corner.
 */
package welcome.ui

import androidx.constraintlayout.compose.ConstrainScope

object TopStartLayout : (ConstrainScope) -> Unit {
    override fun invoke(cs: ConstrainScope) {
        cs.top.linkTo(cs.parent.top)
        cs.start.linkTo(cs.parent.start)
    }
}
