/*
 * Suspends for seconds times 100 milliseconds, so 5 waits 500 ms, then sets state to true.
 */
package app.ui.widget

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedStateSetter(val seconds: Int, val state: MutableState<Boolean>) {
    suspend operator fun invoke(){
        delay(seconds*100L)
        state.value =true
    }
}
