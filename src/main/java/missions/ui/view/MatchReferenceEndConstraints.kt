package missions.ui.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Aligns the element's top and bottom with [anchorReference] and its end with the parent's end.
 */
internal class MatchReferenceEndConstraints(
    private val anchorReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(anchorReference.top)
            bottom.linkTo(anchorReference.bottom)
            // Linking both top and bottom to the anchor centres the element vertically on it, even
            // when their heights differ.
            end.linkTo(parent.end, margin = 0.dp)
        }
    }
}
