/*
 * A function object whose invocation calls the wrapped callback once and passes nothing else.
 */
package app.ui.widget

private class DismissForwardingLambda(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
