/*
 * Lays out two shadowed card surfaces inside a ConstraintLayout scope. One sits near the top and
 * is tilted clockwise, and the other sits near the bottom and is tilted counter-clockwise; both
 * are centered horizontally. The file-level suppression lets this code read the scope's internal
 * helpersHashCode and call reset().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package welcome.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import theme.LocalAppShapes

@Composable
fun ConstraintLayoutScope.ConstraintLayoutContent(onLayoutChanged: () -> Unit) {
    // Captured before reset() so the comparison at the end reflects only changes made during this
    // composition.
    val helpersHashCode = helpersHashCode
    reset()
    val (primaryCardRef, secondaryCardRef) = createRefs()

    // The card gets 50 dp of top padding and a 4-degree tilt. The rotate modifier comes after
    // constrainAs, so it changes drawing but not the constrained placement.
    Surface(
        modifier = Modifier
            .padding(top = 50.dp)
            .constrainAs(primaryCardRef, TopStartEndConstraints)
            .rotate(4f),
        shape = LocalAppShapes.current.medium,
        color = Color.Transparent,
        shadowElevation = 20.dp,
        tonalElevation = 20.dp,
        content = { MissionCardPreview() }
    )
    // Mirrors the top card with bottom padding and a 4-degree tilt in the opposite direction.
    Surface(
        modifier = Modifier
            .padding(bottom = 50.dp)
            .constrainAs(secondaryCardRef, BottomStartEndConstraints)
            .rotate(-4f),
        shape = LocalAppShapes.current.medium,
        color = Color.Transparent,
        shadowElevation = 20.dp,
        tonalElevation = 20.dp,
        content = { WelcomeShowCaseMissionLambda() }
    )
    // Helpers changed during composition: let the layout re-measure
    if (this.helpersHashCode != helpersHashCode) {
        onLayoutChanged()
    }
}
