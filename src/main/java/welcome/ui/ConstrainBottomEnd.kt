/*
 * Constraint block that pins a child's bottom and end edges to its parent's, placing it in the
 * bottom-end corner.
 */
package welcome.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainBottomEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(
            anchor = scope.parent.bottom
        )
        scope.end.linkTo(
            anchor = scope.parent.end
        )
    }
}
