/*
 * Holds a lambda that does nothing when called, created once and shared by every reader.
 */
package app.ui.widget

object NoOpAction {
    val instance: () -> Unit = {}
}
