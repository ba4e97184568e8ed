/*
 * Callback object that sets the wrapped Boolean state to true when invoked.
 */
package hold.blocks

import androidx.compose.runtime.MutableState

class SetTrueAction(val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
