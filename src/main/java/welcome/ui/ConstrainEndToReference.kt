/*
 * Pins an element to the parent's top, starting 12 dp after the reference's end; its end, bottom
 * and width are left unset.
 */
package welcome.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainEndToReference(
    private val startReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(startReference.end, margin = 12.dp)
        }
    }
}
