/*
 * Wraps a lambda in a class, and invoking the instance simply calls it.
 */
package seedphrase.ui

class OnClickDelegate(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
