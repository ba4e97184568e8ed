/*
 * Links every edge to the parent; ShowcaseSurfaceContent uses it to place its rotated card
 * Surface.
 */
package welcome.ui

import androidx.constraintlayout.compose.ConstrainScope

object FillParentLayoutD : (ConstrainScope) -> Unit {
    override fun invoke(cs: ConstrainScope) {
        cs.top.linkTo(cs.parent.top)
        cs.start.linkTo(cs.parent.start)
        cs.end.linkTo(cs.parent.end)
        cs.bottom.linkTo(cs.parent.bottom)
    }
}
