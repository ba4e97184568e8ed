/*
 * Places a ConstraintLayout child 8dp below one reference and 12dp after another reference's end,
 * as a reusable block for any parameter typed (ConstrainScope) -> Unit.
 */
package hold.blocks

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowAndStartConstraint(
    val aboveAnchor: ConstrainedLayoutReference,
    val startAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(aboveAnchor.bottom, margin = 8.dp)
            start.linkTo(startAnchor.end, margin = 12.dp)
        }
    }

}
