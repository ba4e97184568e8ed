/*
 * Callback object that does nothing when invoked; one shared instance.
 */
package app.toolbar

object NoOpCallback : () -> Unit {
    override operator fun invoke() {
    }
}
