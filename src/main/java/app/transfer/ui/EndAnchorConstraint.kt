/*
 * Constraint block that pins an element to the parent's full height and stretches its width from a
 * reference element's end to the parent's end.
 */
package app.transfer.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class EndAnchorConstraint(val anchorReference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(params: ConstrainScope) {
        params.top.linkTo(params.parent.top, margin = Dp(0F))
        params.bottom.linkTo(params.parent.bottom, margin = Dp(0F))
        // The 2 dp start margin leaves a gap after the anchor's end, and with fillToConstraints
        // the width is the space between the two links, not the content's width.
        params.linkTo(anchorReference.end, params.parent.end, startMargin = Dp(2F), endMargin = Dp(0F), startGoneMargin = Dp(0F), endGoneMargin = Dp(0F))
        params.width = Dimension.fillToConstraints
    }
}
