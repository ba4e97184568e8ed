/*
 * Vertically centres an element on the first reference, with no offset since top and bottom both
 * link with 0 dp. Horizontally it spans the gap to the left of the first reference, keeping 12 dp
 * after the second reference.
 */
package welcome.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Elements sharing top and bottom with [firstReference], placed between [secondReference]'s end and [firstReference]'s start
 */
private class ThirdShowCaseConstraints(
   private val firstReference: ConstrainedLayoutReference,
   private val secondReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            top.linkTo(anchor = firstReference.top, margin = 0.dp)
            bottom.linkTo(anchor = firstReference.bottom, margin = 0.dp)
            start.linkTo(anchor = secondReference.end, margin = 12.dp)
            end.linkTo(anchor = firstReference.start, margin = 8.dp)
            // The width stretches between both horizontal anchors minus the margins; for example,
            // a 100 dp gap leaves an 80 dp element.
            width = Dimension.fillToConstraints
        }
    }
}
