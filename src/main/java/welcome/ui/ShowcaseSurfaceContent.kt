/*
 * Composable lambda that clears and rebuilds its constraint scope each time it runs, then places
 * one Surface holding RedeemCardContent. The Surface fills the parent through FillParentLayoutD,
 * is rotated by -3 degrees and has a transparent color with 20dp tonal and shadow elevation. The
 * scope's helper hash is captured before the reset and compared after composition. Only when the
 * two values differ is onRecomposed called, so the owner learns that the constraint helpers
 * changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package welcome.ui

import android.content.Context
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.widget.useNodes
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import theme.LocalAppShapes

class ShowcaseSurfaceContent(
    private val layoutScope: ConstraintLayoutScope,
    private val onRecomposed: () -> Unit,
    private val color: Color,
    private val context: Context
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.useNodes {
        val resetHelpers = layoutScope.helpersHashCode
        // Runs after the hash snapshot and drops the previous pass's constraints before new refs
        // are created.
        layoutScope.reset()
        val cardRef = layoutScope.createRef()
        val cardShape = LocalAppShapes.current.medium
        Surface(
            modifier = with(layoutScope) { Modifier.constrainAs(cardRef, FillParentLayoutD) }
                .rotate(-3f),
            shape = cardShape,
            color = Color.Transparent,
            tonalElevation = 20.dp,
            shadowElevation = 20.dp,
            content = { RedeemCardContent(color, context)() }
        )
        if (layoutScope.helpersHashCode != resetHelpers) {
            onRecomposed()
        }
    }
}
