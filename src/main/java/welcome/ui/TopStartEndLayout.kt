/*
 * Constrains top, start and end to the parent, leaving the bottom edge unconstrained.
 */
package welcome.ui

import androidx.constraintlayout.compose.ConstrainScope

object TopStartEndLayout : (ConstrainScope) -> Unit {
    override fun invoke(cs: ConstrainScope) {
        cs.top.linkTo(cs.parent.top)
        cs.start.linkTo(cs.parent.start)
        cs.end.linkTo(cs.parent.end)
    }
}
