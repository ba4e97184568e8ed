/*
 * Same top-end corner constraint as TopEndLayout, declared as a separate object.
 */
package welcome.ui

import androidx.constraintlayout.compose.ConstrainScope

object TopEndLayoutB : (ConstrainScope) -> Unit {
    override fun invoke(cs: ConstrainScope) {
        cs.top.linkTo(cs.parent.top)
        cs.end.linkTo(cs.parent.end)
    }
}
