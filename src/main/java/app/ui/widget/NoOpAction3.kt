/*
 * A callback that does nothing, with one shared instance to reuse.
 */
package app.ui.widget

internal class NoOpAction3 : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val instance = NoOpAction3()
    }
}
