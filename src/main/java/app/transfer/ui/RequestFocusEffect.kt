/*
 * Callable wrapper whose suspending invoke asks the held FocusRequester to take focus.
 */
package app.transfer.ui

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class RequestFocusEffect(private val focusRequester: FocusRequester) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
