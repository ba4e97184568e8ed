/*
 * A function object whose invocation calls the wrapped callback once.
 */
package app.ui.widget

private class ActionForwardingLambda(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
