/*
 * Adapts a CloseAction to a plain () -> Unit by forwarding each call.
 */
package app.ui.widget

import app.ui.compose.CloseAction

internal class InvokeAction(
    private val action: CloseAction
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
