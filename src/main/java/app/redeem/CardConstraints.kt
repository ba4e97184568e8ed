/*
 * Constraint block that pins a composable to the parent's top and both sides at a fixed height of
 * 130 dp.
 */
package app.redeem

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object CardConstraints : (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            height = Dimension.value(130.dp)
            // fillToConstraints sizes the width to the space between the start and end links, not
            // to the content.
            width = Dimension.fillToConstraints
        }
    }
}
