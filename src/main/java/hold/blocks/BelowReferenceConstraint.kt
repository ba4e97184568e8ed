/*
 * Positions a ConstraintLayout child 4dp below a reference and spans it horizontally from that
 * reference's start to the parent's end.
 */
package hold.blocks

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowReferenceConstraint(
    val aboveAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(aboveAnchor.bottom, margin = 4.dp)
            // Bias 0 pins the child to the start of that span, so any spare width falls on its end
            // side.
            linkTo(aboveAnchor.start, parent.end, startMargin = 0.dp, bias = 0f)
        }
    }

}
