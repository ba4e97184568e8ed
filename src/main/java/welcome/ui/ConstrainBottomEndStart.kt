/*
 * Pins a child to the parent's bottom edge and links both start and end, so it sits horizontally
 * centred along the bottom.
 */
package welcome.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainBottomEndStart : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(
            anchor = scope.parent.bottom
        )
        scope.end.linkTo(
            anchor = scope.parent.end
        )
        scope.start.linkTo(
            anchor = scope.parent.start
        )
    }
}
