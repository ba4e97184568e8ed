/*
 * Anchors a ConstraintLayout child to its parent's top-end corner.
 */
package welcome.ui

import androidx.constraintlayout.compose.ConstrainScope

object TopEndLayout : (ConstrainScope) -> Unit {
    override fun invoke(cs: ConstrainScope) {
        cs.top.linkTo(cs.parent.top)
        cs.end.linkTo(cs.parent.end)
    }
}
