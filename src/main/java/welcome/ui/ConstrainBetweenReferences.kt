/*
 * Places an element 8 dp below one reference and 12 dp after another, stretching its width to the
 * parent's end.
 */
package welcome.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBetweenReferences(
    private val topReference: ConstrainedLayoutReference, private val startReference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(topReference.bottom, margin = 8.dp)
            start.linkTo(startReference.end, margin = 12.dp)
            end.linkTo(parent.end, margin = 0.dp)
            // The width spans exactly from the start link to the parent's end, so it shrinks as
            // startReference widens.
            width = Dimension.fillToConstraints
        }
    }
}
