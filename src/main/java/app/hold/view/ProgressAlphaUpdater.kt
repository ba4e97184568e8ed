package app.hold.view

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State

/**
 * Sets the alpha to full once the progress has reached 1, otherwise to a quarter.
 */
class ProgressAlphaUpdater(val progress: State<Number>, val alpha: MutableFloatState) {
    fun update() {
        // Any progress at or above 1, such as 1.3, counts as complete and gives full alpha.
        val progress = if (progress.value.toFloat() >= 1f) 1f else 0.25f
        alpha.floatValue = progress
    }
}
