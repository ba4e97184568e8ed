/*
 * Pins the back icon to the parent's top-start corner, 8 dp down and 4 dp in from the start edge.
 */
package redeem.details

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object BackIconConstraints : (ConstrainScope) -> Unit {

    override fun invoke(param: ConstrainScope) {
        param.apply {
            top.linkTo(parent.top, margin = 8.dp)
            start.linkTo(parent.start, margin = 4.dp)
        }
    }
}
