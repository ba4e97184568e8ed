/*
 * Callback that does nothing when invoked, for places that require a handler.
 */
package app.toolbar

object NoOpCallbackTwo2 : () -> Unit {
    override fun invoke() {
    }
}
