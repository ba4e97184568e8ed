/*
 * Wraps a () -> Unit and forwards each invocation to it.
 */
package app.ui.widget

internal class InvokeFunctionAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
