/*
 * Same four-edge parent constraint as FillParentLayout, declared as a separate object with
 * identical links.
 */
package welcome.ui

import androidx.constraintlayout.compose.ConstrainScope

object FillParentLayoutC : (ConstrainScope) -> Unit {
    override fun invoke(cs: ConstrainScope) {
        cs.top.linkTo(cs.parent.top)
        cs.start.linkTo(cs.parent.start)
        cs.end.linkTo(cs.parent.end)
        cs.bottom.linkTo(cs.parent.bottom)
    }
}
