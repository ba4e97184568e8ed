/*
 * Empty handler for the Copied button, exposed as one shared instance.
 */
package app.ui.widget

internal class NoOpCopiedAction : () -> Unit {
    override fun invoke() {
        // No-op: do nothing
    }

    companion object {
        val instance = NoOpCopiedAction()
    }
}
