/*
 * Measures every child with the parent's own constraints and reports the full maximum width and
 * height, leaving placement to LayoutPlacementBlock with the current fraction.
 */
package app.toolbar

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class ToolbarMeasurePolicy(private val fraction: Float) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        // Needs bounded constraints, since the size is taken directly from maxWidth and maxHeight.
        return layout(constraints.maxWidth, constraints.maxHeight, placementBlock = LayoutPlacementBlock(placeables, this, fraction, constraints))
    }
}
