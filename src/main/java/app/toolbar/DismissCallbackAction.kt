/*
 * Turns a no-argument callback into a function object that just runs it.
 */
package app.toolbar

class DismissCallbackAction(val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
