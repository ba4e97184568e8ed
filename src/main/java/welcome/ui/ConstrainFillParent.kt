/*
 * Links all four edges of a child to its parent, centring it on both axes; the balance decoration
 * uses it to place the logo in the middle.
 */
package welcome.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainFillParent : (ConstrainScope) -> Unit {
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
        scope.top.linkTo(
            anchor = scope.parent.top
        )
    }
}
