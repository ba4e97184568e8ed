/*
 * Links all four edges of a ConstraintLayout child to the matching parent edges, bounding it by
 * the parent on every side.
 */
package welcome.ui

import androidx.constraintlayout.compose.ConstrainScope

object FillParentLayout : (ConstrainScope) -> Unit {
    override fun invoke(cs: ConstrainScope) {
        cs.top.linkTo(cs.parent.top)
        cs.start.linkTo(cs.parent.start)
        cs.end.linkTo(cs.parent.end)
        cs.bottom.linkTo(cs.parent.bottom)
    }
}
