/*
 * Constrains an element to sit four dp below the given reference, with its start edge lined up
 * with the reference's start.
 */
package hold.blocks

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainAnchorsLambda(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            top.linkTo(reference.bottom, margin = 4.dp)
            start.linkTo(reference.start)
        }
    }
}
