/*
 * Calls the given callback once with the supplied index, returning nothing.
 */
package app.ui.widget

fun IntCallbackInvoker(
    onClick: (Int) -> Unit,
    index: Int
) {
    onClick(index)
}
