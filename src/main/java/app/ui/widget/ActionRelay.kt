/*
 * Wraps a callback as a function object, so invoking the relay runs onClick.
 */
package app.ui.widget

class ActionRelay(val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
