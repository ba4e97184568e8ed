/*
 * Stacks a ConstraintLayout child 4dp under a reference and lines its start edge up with that
 * reference's start, with no horizontal margin.
 */
package hold.blocks

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowStartAlignConstraint(
    val aboveAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(aboveAnchor.bottom, margin = 4.dp)
            start.linkTo(aboveAnchor.start)
        }
    }

}
