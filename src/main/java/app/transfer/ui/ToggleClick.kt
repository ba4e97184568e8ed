/*
 * Click handler that flips the boolean first, so the callback already reads the new value.
 */
package app.transfer.ui

import androidx.compose.runtime.MutableState

class ToggleClick(val toggleState: MutableState<Boolean>, val onClick: ()->Unit) : () -> Unit {
    override fun invoke() {
        toggleState.value = toggleState.value.not()
        onClick()
    }
}
