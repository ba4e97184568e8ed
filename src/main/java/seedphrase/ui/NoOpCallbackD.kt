/*
 * Provides a callback object whose invocation does nothing and returns Unit.
 */
package seedphrase.ui

object NoOpCallbackD : () -> Unit {
    override fun invoke() = Unit
}
