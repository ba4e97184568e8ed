package app.hold.view

import androidx.compose.runtime.State

/**
 * Reads the current progress as a float.
 */
class ProgressValueReader(val progress: State<Number>) : () -> Float {
    override fun invoke(): Float {
        // Accepts any Number, so Int or Double progress both read as Float.
        return progress.value.toFloat()
    }
}
