/*
 * Places a ConstraintLayout child at the parent's top, horizontally between a reference's end
 * (plus 12dp) and the parent's end.
 */
package hold.blocks

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ReferenceEndCenterConstraint(
    val startAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            // Bias 0.5 splits the spare width equally on both sides, which centres the child in
            // that span.
            linkTo(startAnchor.end, parent.end, startMargin = 12.dp, bias = .5f)
        }
    }

}
