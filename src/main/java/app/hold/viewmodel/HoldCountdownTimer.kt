/*
 * Counts down the milliseconds left until endTime for one hold, publishing each value into the
 * holdsStateFlow map keyed by holdId. Afterwards it waits five seconds and refreshes hold data if
 * the screen is still loaded.
 */
package app.hold.viewmodel

import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldScreenState
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Hold Countdown Timer.
 * Counts down the remaining time until a hold is over, then refreshes the hold data.
 */
internal class HoldCountdownTimer(
    private val viewModel: HoldViewModel,
    private val holdId: String,
    private val endTime: Date,
) {

    suspend fun start() {
        // An existing entry marks a countdown that has already started; entries are never removed
        // here, so each holdId counts down once.
        if (viewModel.holdsStateFlow.value.containsKey(holdId)) {
            Timber.tag("HoldScreenViewModel").d("Timer for hold $holdId already started")
            return
        }

        val futureCalendar = Calendar.getInstance()
        futureCalendar.timeInMillis = endTime.time

        val currentCalendar = Calendar.getInstance()

        // Zero or negative once endTime has passed, which skips the loop.
        var diff = (futureCalendar.timeInMillis - currentCalendar.timeInMillis)

        Timber.tag("HoldScreenViewModel").d("time: $diff")

        viewModel.holdsStateFlow.emit(
            viewModel.holdsStateFlow.value.toMutableMap().apply {
                put(holdId, diff)
            },
        )

        while (diff > 0) {
            delay(1000)
            // Clamps at 0 so the last value is exactly 0, for example 2500, 1500, 500, 0.
            diff = if (diff > 1000) diff - 1000 else 0
            Timber.tag("HoldScreenViewModel").d("emitting new time: $diff")
            viewModel.holdsStateFlow.emit(
                viewModel.holdsStateFlow.value.toMutableMap().apply {
                    put(holdId, diff)
                },
            )
        }

        (viewModel.viewState.value as? HoldScreenState.Loaded)?.let {
            // wait 5 seconds before refreshing
            delay(5 * 1000)
            viewModel.refreshHoldData(it)
        }
    }
}
