package welcome.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Elements anchored between two references.
 * @property firstReference reference the element shares its top and bottom with and starts after with a margin
 * @property secondReference reference the element ends before with a margin
 */
private class BetweenReferencesConstraints(
    private val firstReference: ConstrainedLayoutReference,
    private val secondReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Top and bottom follow firstReference, so the element is vertically centred on it whatever
     * its own height.
     */
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            top.linkTo(firstReference.top)
            bottom.linkTo(firstReference.bottom)
            // Horizontal span runs from firstReference's end to secondReference's start with 6dp
            // on each side.
            linkTo(
                start = firstReference.end,
                end = secondReference.start,
                startMargin = 6.dp,
                endMargin = 6.dp
            )
            // Width fills the space left between the two margins instead of wrapping content.
            width = Dimension.fillToConstraints
        }
    }
}
