/*
 * Wraps a no-argument callback in a class whose invoke simply calls onAction.
 */
package app.compose

internal class InvokeActionLambda(
    private val onAction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction()
    }
}
