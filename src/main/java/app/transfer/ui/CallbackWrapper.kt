/*
 * Wraps a no-argument callback in a function type that forwards each invocation to it.
 */
package app.transfer.ui

class CallbackWrapper(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
