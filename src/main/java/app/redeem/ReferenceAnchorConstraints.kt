/*
 * Constraint block that places a composable 12 dp below a reference, 12 dp from the parent's start
 * and 12 dp above its bottom.
 */
package app.redeem

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ReferenceAnchorConstraints(val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val anchorMargin = 12.dp
        scope.apply {
            top.linkTo(reference.bottom, margin = anchorMargin)
            start.linkTo(parent.start, margin = anchorMargin)
            // With both top and bottom linked and the default bias, a shorter item is centred
            // vertically in that gap.
            bottom.linkTo(parent.bottom, margin = anchorMargin)
        }
    }
}
