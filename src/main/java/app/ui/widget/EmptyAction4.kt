/*
 * Supplies one shared singleton handler whose invoke does nothing when called.
 */
package app.ui.widget

object EmptyAction4 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
