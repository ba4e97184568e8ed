/*
 * Constraint block that links all four edges to the parent with zero margins; it sets no size, so
 * an element keeps its own size and is centred.
 */
package app.transfer.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

object FillParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(params: ConstrainScope) {
        params.top.linkTo(params.parent.top, margin = Dp(0F))
        params.bottom.linkTo(params.parent.bottom, margin = Dp(0F))
        params.end.linkTo(params.parent.end, margin = Dp(0F))
        params.start.linkTo(params.parent.start, margin = Dp(0F))
    }
}
