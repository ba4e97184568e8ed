/*
 * Constraint block that pins a composable to its parent's top-end corner, 24 dp in from both the
 * top edge and the end edge.
 */
package app.ui.widget

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object TopEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, margin = 24.dp)
            end.linkTo(parent.end, margin = 24.dp)
        }
    }
}
