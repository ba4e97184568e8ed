/*
 * Callback that does nothing when invoked, for places that require a handler.
 */
package app.toolbar

object NoOpCallbackOne : () -> Unit {
    override fun invoke() {
    }
}
