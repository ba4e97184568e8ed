/*
 * Callable that stores each received string into the wrapped MutableState.
 */
package app.ui.theme

import androidx.compose.runtime.MutableState

class TextFieldValueSetter3(val textState: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        textState.value = it
    }
}
