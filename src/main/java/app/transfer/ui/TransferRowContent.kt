/*
 * Constraint-layout body that rebuilds its references on each run and lays out two columns, each
 * stretched toward the other. A rotated surface holding the swap button is centred on top of them.
 * The constraint blocks, the rotation layer and the swap content are passed in as small objects.
 * The helpers hash is compared before and after the layout, so the owner hears when helpers
 * changed. The file-level suppression allows use of library members that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.transfer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.widget.useNodes
import theme.AppTheme

// Content of the transfer row: two text panels side by side with a rotating swap button over their middle.
class TransferRowContent(val layoutScope: ConstraintLayoutScope, val onHelpersChanged: ()->Unit, val rotation: State<Number>, val title: String, val changedFlags: Int, val firstText: String, val secondText: String, val thirdText: String, val onSwapClick: ()->Unit, val swapToggled: MutableState<Boolean>) : (Composer, Int) -> Unit {
    /**
     * Either recomposes the whole row or skips to the group end; the row is never partly redrawn.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // This is the same skip test as in SwapIconContent, written with xor: the row is rebuilt
        // unless the masked flags equal 0b0010 and the composer is skipping.
        if (((changed and 0b1011) xor 0b0010 != 0) || !composer.skipping) {
            // The hash is captured before the reset, so the check after the layout can tell
            // whether this pass changed the helpers.
            val helpersHashCode = layoutScope.helpersHashCode
            // The reset runs before createRefs, so each pass starts from a cleared scope instead
            // of adding to the previous pass's references.
            layoutScope.reset()
            val refs = layoutScope.createRefs()
            // The two panels refer to each other, so both references must exist before either
            // column is constrained.
            val (leftRef, rightRef, swapRef) = refs
            // Running inside layoutScope is what makes constrainAs available to the modifiers
            // below.
            composer.useNodes { with(layoutScope) {
                // Left panel, with its end tied to the right panel's start across a 2 dp gap. The
                // padding comes after constrainAs and background, so the background fills the
                // whole panel while the 16 dp inset applies only to the texts.
                Column(
                    modifier = Modifier
                        .background(
                            AppTheme.colors.firstColor.value,
                            AppTheme.shapes.leftCornersMedium
                        )
                        .constrainAs(
                            leftRef,
                            StartAnchorConstraint(rightRef)
                        )
                        .padding(Dp(12F + 4F)),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The title sits above the first text, separated by the 4 dp top padding of
                    // the next Text.
                    Text(
                        text = title,
                        color = AppTheme.colors.fifthColor.value,
                        style = AppTheme.typography.bodyMedium.copy(fontWeight = FontWeight.W400)
                    )
                    Text(
                        text = firstText,
                        modifier = Modifier.padding(top = Dp(4F)),
                        color = AppTheme.colors.sixthColor.value,
                        style = AppTheme.typography.bodyMedium.copy(fontWeight = FontWeight.W400)
                    )
                }
                // Mirror of the left panel: its start is tied to the left panel's end across a 2
                // dp gap, and its texts are aligned to the end edge.
                Column(
                    modifier = Modifier
                        .background(
                            AppTheme.colors.firstColor.value,
                            AppTheme.shapes.rightCornersMedium
                        )
                        .constrainAs(
                            rightRef,
                            EndAnchorConstraint(leftRef)
                        )
                        .padding(Dp(12F + 4F)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // Same title-then-text order as the left panel, with a 4 dp gap between the
                    // two.
                    Text(
                        text = secondText,
                        color = AppTheme.colors.fifthColor.value,
                        style = AppTheme.typography.bodyMedium.copy(fontWeight = FontWeight.W400)
                    )
                    Text(
                        text = thirdText,
                        modifier = Modifier.padding(top = Dp(4F)),
                        color = AppTheme.colors.sixthColor.value,
                        style = AppTheme.typography.bodyMedium.copy(fontWeight = FontWeight.W400)
                    )
                }
                // Linked to every parent edge at a fixed 44 dp, the surface sits centred over the
                // gap between the panels. Declared last, it draws above them. Its content passes 0
                // as changed flags, and 0 masked never equals 0b0010, so SwapIconContent never
                // skips when called from here.
                Surface(
                    modifier = Modifier
                        .constrainAs(
                            swapRef,
                            FillParentConstraint
                        )
                        .size(Dp(42F + 2F))
                        .graphicsLayer(RotationLayer(rotation)),
                    shape = AppTheme.shapes.extraLarge100,
                    color = AppTheme.colors.sixthColor.value,
                    tonalElevation = Dp(2F),
                    shadowElevation = Dp(2F),
                    content = { SwapIconContent(swapToggled, onSwapClick)(currentComposer, 0) }
                )
            } }
            // A different hash means the helpers changed during this pass; an unchanged hash calls
            // nothing.
            if (layoutScope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        } else {
            // When nothing changed and skipping is allowed, the previous row is kept as it is, and
            // the helpers hash is neither read nor compared.
            composer.skipToGroupEnd()
        }
    }
}
