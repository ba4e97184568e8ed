/*
 * Invokes the given no-argument callback once and returns nothing.
 */
package app.ui.widget

fun ZeroArgCallbackInvoker(
    onClick: () -> Unit
) {
    onClick()
}
