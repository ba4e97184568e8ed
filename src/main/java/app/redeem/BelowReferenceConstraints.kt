/*
 * Constraint block that places a composable 12 dp below a reference and spans the parent's width
 * with 12 dp side margins.
 */
package app.redeem

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowReferenceConstraints(val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val margin = 12.dp
        scope.apply {
            top.linkTo(reference.bottom, margin = margin)
            // Bias 0 keeps the item against the start edge when it is narrower than the available
            // space.
            linkTo(parent.start, parent.end, startMargin = margin, endMargin = margin, bias = 0f)
        }
    }
}
