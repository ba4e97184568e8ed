/*
 * Callable that writes each received string into the wrapped text state.
 */
package app.ui.theme

import androidx.compose.runtime.MutableState

class TextFieldValueSetter1(val textState: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        textState.value = it
    }
}
