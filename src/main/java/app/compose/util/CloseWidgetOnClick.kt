/*
 * Wraps a callback as a function object that runs onClick when invoked.
 */
package app.compose.util

class CloseWidgetOnClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() =
        onClick()
}
