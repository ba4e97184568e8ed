/*
 * Makes a fixed 64 dp square, pinned to the parent's start and centered vertically between the
 * parent's top and bottom.
 */
package welcome.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class FixedSizeConstraints : (ConstrainScope) -> Unit {

    private val sizeDp = 64

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
            height = Dimension.value(sizeDp.dp)
            width = Dimension.value(sizeDp.dp)
        }
    }
}
