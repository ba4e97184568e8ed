/*
 * Wraps a callback as a function object; calling the relay calls onClick directly.
 */
package app.ui.widget

class ClickRelay(val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
