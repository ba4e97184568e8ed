/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.ui.widget

internal class EmptyAction3 : (() -> Unit) {

    override operator fun invoke() {}

    companion object {
        val instance = EmptyAction3()
    }
}
