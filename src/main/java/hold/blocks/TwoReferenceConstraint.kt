/*
 * Places a ConstraintLayout child 4dp below one reference and 12dp after another reference's end.
 * The first reference controls its vertical position and the second its horizontal start, and the
 * child's width is taken from its constraints rather than its content.
 */
package hold.blocks

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TwoReferenceConstraint(
    val aboveAnchor: ConstrainedLayoutReference,
    val startAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(aboveAnchor.bottom, margin = 4.dp)
            start.linkTo(startAnchor.end, margin = 12.dp)
            width = Dimension.fillToConstraints
        }
    }

}
