/*
 * Places a ConstraintLayout child at the parent's top, starting 12dp after a reference's end.
 */
package hold.blocks

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ReferenceEndFillConstraint(
    val startAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(startAnchor.end, margin = 12.dp)
            // The width comes from the horizontal constraints rather than from the child's own
            // content.
            width = Dimension.fillToConstraints
        }
    }

}
