/*
 * Hosts a constraint-based showcase through ConstraintLayout internals. A remembered Measurer,
 * constraint scope and inline constraint set feed a MultiMeasureLayout whose policy solves the
 * constraints, then places the children. The content receives the scope and a callback; calling it
 * flips toRemeasure and marks the constraint set dirty. Because the policy reads toRemeasure, that
 * flip triggers a fresh measurement. Each object is remembered without keys, so the Measurer keeps
 * the density seen on first composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package welcome.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

@SuppressLint("RememberReturnType")
@Composable
fun WelcomeFirstShowCase(modifier: Modifier) {
    val density = LocalDensity.current
    val measurer = remember { Measurer(density) }
    val constraintSet = remember { ConstraintLayoutScope() }
    val toRemeasure = remember { mutableStateOf(false) }
    // 257: nivel de optimización del solver de ConstraintLayout
    val inlineConstraintSet = remember { ConstraintSetForInlineDsl(constraintSet) }
    // Keyed on a constant, so the policy and its callback are built once and both capture the same
    // toRemeasure and inlineConstraintSet.
    val (measurePolicy, reRemeasure) = remember(257) {
        MeasurePolicy { measurables, constraints ->
            val layoutSize = measurer.performMeasure(constraints, layoutDirection, inlineConstraintSet, measurables, 257)
            // Read so that flipping toRemeasure (helpers changed) measures again.
            toRemeasure.value
            layout(layoutSize.width, layoutSize.height) { val placementScope = this; with(measurer) { placementScope.performLayout(measurables) } }
        } to {
            toRemeasure.value = !toRemeasure.value
            inlineConstraintSet.knownDirty = true
        }
    }

    MultiMeasureLayout(
        modifier = modifier.size(ShowCaseSize).semantics {
            designInfoProvider = measurer
        },
        content = { ShowCaseLayoutContent(constraintSet, reRemeasure)() },
        measurePolicy = measurePolicy
    )
}
