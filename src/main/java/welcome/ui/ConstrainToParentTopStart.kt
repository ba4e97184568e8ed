/*
 * Pins an element to the parent's top, centered horizontally between the parent's start and end
 * when it is narrower.
 */
package welcome.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParentTopStart : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
