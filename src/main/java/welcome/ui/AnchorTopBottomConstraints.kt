package welcome.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Elements whose top and bottom are hooked to the [anchorReference], having their end anchored to the end of the parent
 * @property anchorReference reference on at which the element top and bottom should be anchored to
 */
private class AnchorTopBottomConstraints(
    private val anchorReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Top and bottom both follow the anchor, so the element is vertically centred on it.
     */
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            top.linkTo(anchorReference.top)
            bottom.linkTo(anchorReference.bottom)
            // The end is flush with the parent's end; no start link is set, so width wraps
            // content.
            end.linkTo(parent.end, margin = 0.dp)
        }
    }
}
