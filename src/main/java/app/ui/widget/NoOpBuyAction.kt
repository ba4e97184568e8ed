/*
 * Click handler that does nothing, shared through one companion instance.
 */
package app.ui.widget

internal class NoOpBuyAction : () -> Unit {
    override fun invoke() {
        // No-op: do nothing
    }

    companion object {
        val instance = NoOpBuyAction()
    }
}
