/*
 * Validates a height range whose lowest value is at least 0 and whose highest is not below it, and
 * exposes its bounds and span along with the valid flag and scrollDelta that
 * CollapsibleScrollState.scrollTo uses.
 */
package app.navigation

import app.collapsible.CollapsibleScrollState
import kotlin.ranges.IntRange

abstract class AbstractHeightRangeState(
    heightRange: IntRange,
) : NavigationTarget {

    val minHeight: Int = heightRange.first
    val maxHeight: Int = heightRange.last

    val heightSpan: Int = maxHeight - minHeight
    internal var scrollDelta = 0f
    /**
     * The height shrinks as the offset grows: with range 100..300 and offset 50 this is 250, and
     * it never drops below 100 or rises above 300.
     */
    val currentHeight: Float
        get() {
            // Cast to CollapsibleScrollState to access scrollOffset directly
            val state = this as CollapsibleScrollState
            return (maxHeight - state.scrollOffset.floatValue)
                .coerceIn(minHeight.toFloat(), maxHeight.toFloat())
        }

    internal var valid = true

    init {
        require(heightRange.first >= 0 &&
            heightRange.last >= heightRange.first) {
            "The lowest height value must be >= 0 and the " +
                "highest height value must be >= the lowest value."
        }
    }
}
