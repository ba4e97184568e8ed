/*
 * Builds constraints that align an element's bottom with anchorReference's bottom and its end with
 * the parent's end, with zero margins and no top or start link.
 */
package missions.ui.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BottomEndAlignedConstraints(
    private val anchorReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(anchorReference.bottom, margin = 0.dp)
            end.linkTo(parent.end, margin = 0.dp)
        }
    }
}
