/*
 * Handler with an empty body; reuse the companion instance instead of creating new ones.
 */
package app.ui.widget

internal class NoOpSampleAction : () -> Unit {
    override fun invoke() {
        // No-op: do nothing
    }

    companion object {
        val instance = NoOpSampleAction()
    }
}
