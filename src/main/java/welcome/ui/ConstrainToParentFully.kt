/*
 * Links all four edges to the parent, so an element smaller than the parent is centered both
 * horizontally and vertically.
 */
package welcome.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParentFully : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply{
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
