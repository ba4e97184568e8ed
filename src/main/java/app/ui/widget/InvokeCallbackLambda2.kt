/*
 * Wraps a callback in its own function object; each invoke calls it once.
 */
package app.ui.widget

internal class InvokeCallbackLambda2(
    private val callback: () -> Unit,
) : () -> Unit {

    override operator fun invoke() {
        callback.invoke()
    }
}
