/*
 * Holds a collapsible area's scroll offset, clamped to 0..heightSpan of the inherited range;
 * scrollTo stores the signed change in scrollDelta, and Saver rebuilds the state from its bounds
 * and offset.
 */
package app.collapsible

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.mapSaver
import app.navigation.AbstractHeightRangeState
import kotlin.ranges.IntRange

class CollapsibleScrollState(
    heightRange: IntRange,
    initialOffset: Float = 0f,
) : AbstractHeightRangeState(heightRange) {

    val scrollOffset: MutableFloatState =
        mutableFloatStateOf(initialOffset.coerceIn(0f, heightSpan.toFloat()))

    /**
     * With range 100..300 the span is 200; from offset 50, scrollTo(250) clamps to 200 and sets
     * scrollDelta to -150. When valid is false the offset stays as it is and scrollDelta is 0.
     */
    fun scrollTo(offset: Float) {
        scrollDelta = if (valid) {
            val old = scrollOffset.floatValue
            scrollOffset.floatValue =
                offset.coerceIn(0f, heightSpan.toFloat())
            old - scrollOffset.floatValue
        } else {
            0f
        }
    }

    companion object {
        /**
         * Restore casts the map values back to Int and Float under the same three keys that save
         * writes.
         */
        val Saver = mapSaver(
            save = {
                mapOf(
                    "MinHeight" to it.minHeight,
                    "MaxHeight" to it.maxHeight,
                    "ScrollOffset" to it.scrollOffset.floatValue,
                )
            },
            restore = {
                CollapsibleScrollState(
                    heightRange = IntRange(start = it["MinHeight"] as Int, endInclusive = it["MaxHeight"] as Int),
                    initialOffset = it["ScrollOffset"] as Float,
                )
            },
        )
    }
}
