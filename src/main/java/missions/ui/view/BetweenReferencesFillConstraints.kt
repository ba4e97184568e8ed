/*
 * Builds ConstraintLayout constraints for an element that matches topBottomReference's vertical
 * extent and fills the horizontal gap between startReference and topBottomReference.
 */
package missions.ui.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BetweenReferencesFillConstraints(
    private val topBottomReference: ConstrainedLayoutReference,
    private val startReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(topBottomReference.top, margin = 0.dp)
            bottom.linkTo(topBottomReference.bottom, margin = 0.dp)
            start.linkTo(startReference.end, margin = 12.dp)
            end.linkTo(topBottomReference.start, margin = 8.dp)
            // With fillToConstraints, the width is the space from startReference's end plus 12dp
            // to topBottomReference's start minus 8dp.
            width = Dimension.fillToConstraints
        }
    }
}
