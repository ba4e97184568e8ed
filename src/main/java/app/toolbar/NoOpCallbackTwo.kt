/*
 * Singleton callback that ignores every call and returns immediately.
 */
package app.toolbar

object NoOpCallbackTwo : () -> Unit {
    override operator fun invoke() {
    }
}
