/*
 * Constraint block that pins an element to the parent's full height and stretches its width from
 * the parent's start to a reference element's start.
 */
package app.transfer.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class StartAnchorConstraint(val anchorReference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(params: ConstrainScope) {
        params.top.linkTo(params.parent.top, margin = Dp(0F))
        params.bottom.linkTo(params.parent.bottom, margin = Dp(0F))
        // The 2 dp end margin leaves a gap before the anchor's start, and with fillToConstraints
        // the width is the space between the two links, not the content's width.
        params.linkTo(params.parent.start, anchorReference.start, startMargin = Dp(0F), endMargin = Dp(2F), startGoneMargin = Dp(0F), endGoneMargin = Dp(0F))
        params.width = Dimension.fillToConstraints
    }
}
