package app.hold.view

import androidx.compose.runtime.MutableState
import java.util.Locale

/**
 * Writes the remaining time as hours, minutes and seconds into [remainingText].
 */
class CountdownFormatter(
    val remainingText: MutableState<String>,
    val hours: Int,
    val minutes: Int,
    val seconds: Int
) {
    fun format() {
        // Locale.US keeps ASCII digits, so 1h 5m 9s always renders as "01h 05m 09s".
        remainingText.value = String.format(Locale.US, "%02dh %02dm %02ds", hours, minutes, seconds)
    }
}
