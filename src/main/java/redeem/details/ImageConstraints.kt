/*
 * Pins the header image to the parent's top with a fixed 276 dp height and a width that fills the
 * space between its start and end links.
 */
package redeem.details

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ImageConstraints : (ConstrainScope) -> Unit {

    override fun invoke(param: ConstrainScope) {
        param.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            height = Dimension.value(276.dp)
            width = Dimension.fillToConstraints
        }
    }
}
