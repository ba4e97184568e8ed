/*
 * Builds constraints for an element placed 8dp below aboveReference and 12dp after leftReference,
 * stretching to the parent's end.
 */
package missions.ui.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BetweenReferencesStartEndConstraints(
    private val aboveReference: ConstrainedLayoutReference,
    private val leftReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(aboveReference.bottom, margin = 8.dp)
            start.linkTo(leftReference.end, margin = 12.dp)
            end.linkTo(parent.end, margin = 0.dp)
            // The width spans from leftReference's end plus 12dp to the parent's end, and no
            // bottom link is set.
            width = Dimension.fillToConstraints
        }
    }
}
