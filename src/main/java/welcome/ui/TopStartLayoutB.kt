/*
 * Same top-start corner constraint as TopStartLayout, declared as a separate object.
 */
package welcome.ui

import androidx.constraintlayout.compose.ConstrainScope

object TopStartLayoutB : (ConstrainScope) -> Unit {
    override fun invoke(cs: ConstrainScope) {
        cs.top.linkTo(cs.parent.top)
        cs.start.linkTo(cs.parent.start)
    }
}
