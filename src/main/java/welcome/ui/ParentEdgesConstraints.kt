package welcome.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Elements hooked to the bottom, start and end of the parent
 */
internal object ParentEdgesConstraints : (ConstrainScope) -> Unit {
    /**
     * No top link, so the element sits at the parent's bottom and is centred horizontally.
     */
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
