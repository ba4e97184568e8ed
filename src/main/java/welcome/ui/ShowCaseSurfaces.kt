/*
 * Lays out three rotated, transparent surfaces in a constraint layout, each with its own preview
 * and constraint block. Each composition resets the scope and rebuilds the references, then calls
 * onHelpersChanged only if the helpers hash differs from its value before reset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package welcome.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import theme.getShapes

/**
 * Three transparent, slightly rotated surfaces stacked in a constraint layout.
 */
internal class ShowCaseSurfaces(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // The hash is captured before reset so the value from the previous composition can be
        // compared once the surfaces are rebuilt.
        val previousHash = scope.helpersHashCode
        scope.reset()

        scope.apply {
            // Creates three references, one per surface, after reset on every composition.
            val (surface1, surface2, surface3) = createRefs()

            // Rotation comes after padding and only changes drawing, so the measured, constrained
            // bounds stay unrotated.
            Surface(
                modifier = Modifier
                    .constrainAs(surface1, ConstrainToParentTopStart)
                    .padding(top = 10.dp)
                    .rotate(-3f),
                shape = getShapes().medium,
                color = Color.Transparent,
                tonalElevation = 12.dp,
                shadowElevation = 12.dp,
                content = { WelcomeThirdShowCasePreview1() }
            )
            // The shadow comes after rotate, so it is drawn with the tilted shape, and clip = true
            // cuts the content to the medium shape.
            Surface(
                modifier = Modifier
                    .constrainAs(surface2, ConstrainToParentFully)
                    .padding(top = 10.dp, bottom = 10.dp)
                    .rotate(3f)
                    .shadow(
                        elevation = 12.dp,
                        shape = getShapes().medium,
                        clip = true,
                        ambientColor = Color.Black,
                        spotColor = Color.Black
                    ),
                shape = getShapes().medium,
                color = Color.Transparent,
                tonalElevation = 16.dp,
                shadowElevation = 16.dp,
                content = { WelcomeThirdShowCasePreview2() }
            )
            // Placed by ParentEdgesConstraints and padded 8 dp at the bottom instead of the top.
            Surface(
                modifier = Modifier
                    .constrainAs(surface3, ParentEdgesConstraints)
                    .padding(bottom = 8.dp)
                    .rotate(-3f)
                    .shadow(
                        elevation = 12.dp,
                        shape = getShapes().medium,
                        clip = true,
                        ambientColor = Color.Black,
                        spotColor = Color.Black
                    ),
                shape = getShapes().medium,
                color = Color.Transparent,
                tonalElevation = 20.dp,
                shadowElevation = 20.dp,
                content = { WelcomeThirdShowCasePreview3() }
            )
        }

        // Notifies only when the helpers hash changed, so an unchanged layout does not trigger the
        // callback.
        if (scope.helpersHashCode != previousHash) {
            onHelpersChanged()
        }
    }
}
