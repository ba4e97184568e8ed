/*
 * Callback object that passes each received string unchanged to the wrapped TextChangeHandler.
 */
package hold.blocks

import hold.ui.compose.TextChangeHandler

class StringCallbackAdapter(val callback: TextChangeHandler) : (String) -> Unit {
    override fun invoke(value: String) {
        callback(value)
    }
}
