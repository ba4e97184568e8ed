package missions.ui.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Aligns the element vertically with [anchorReference] and fills the horizontal space between
 * the end of [anchorReference] and the start of [trailingReference].
 */
internal class MatchReferenceBetweenConstraints(
    private val anchorReference: ConstrainedLayoutReference,
    private val trailingReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(anchorReference.top)
            bottom.linkTo(anchorReference.bottom)
            // With 6 dp on each side the fill width is the gap between the two references minus 12
            // dp.
            linkTo(
                start = anchorReference.end,
                end = trailingReference.start,
                startMargin = 6.dp,
                endMargin = 6.dp
            )
            // Without fillToConstraints the element would keep its content width and be centred in
            // the gap instead of filling it.
            width = Dimension.fillToConstraints
        }
    }
}
