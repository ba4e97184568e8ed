/*
 * Wraps a no-argument callback; each invocation calls that callback exactly once.
 */
package app.ui.widget

internal class InvokeCallbackLambda(
    private val callback: () -> Unit
) {
    operator fun invoke() {
        callback.invoke()
    }
}
