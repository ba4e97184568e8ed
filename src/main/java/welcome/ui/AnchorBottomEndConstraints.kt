package welcome.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Elements whose bottom is anchored to the [anchorReference]'s bottom and whose end is anchored to the parent's end.
 * @property anchorReference reference whose bottom the element is anchored to.
 */
private class AnchorBottomEndConstraints(
    private val anchorReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Only bottom and end are linked, so the element's bottom lines up with the anchor's bottom.
     */
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            bottom.linkTo(anchor = anchorReference.bottom, margin = 0.dp)
            // The element sits flush with the parent's end, with no top or start constraint.
            end.linkTo(anchor = parent.end, margin = 0.dp)
        }
    }
}
