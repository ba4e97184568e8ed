/*
 * Gives the same horizontal placement as the 4dp variant, with an 8dp gap below the reference: the
 * child sits at the start of the span from the reference's start to the parent's end.
 */
package hold.blocks

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowReferenceToParentEnd(
    val aboveAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(aboveAnchor.bottom, margin = 8.dp)
            linkTo(aboveAnchor.start, parent.end, bias = 0f)
        }
    }

}
