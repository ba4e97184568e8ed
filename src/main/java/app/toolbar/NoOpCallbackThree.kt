/*
 * Shared callback instance whose invoke does nothing at all.
 */
package app.toolbar

object NoOpCallbackThree : () -> Unit {
    override operator fun invoke() {
    }
}
