/*
 * Copies every focus event's isFocused into a shared MutableState and calls onFocused only for
 * events reporting focus, not on focus loss.
 */
package app.ui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class OnFocusChanged(private val focusState: MutableState<Boolean>, private val onFocused: () -> Unit) : (FocusState) -> Unit {

    override fun invoke(value: FocusState) {
        focusState.value = value.isFocused
        if (value.isFocused) {
            onFocused()
        }
    }
}
