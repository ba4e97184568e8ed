package hold.blocks

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Stateless constraint block that links a child's top, start and bottom to the parent and leaves
 * its end free.
 */
object ParentEdgesConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }
    }

}
