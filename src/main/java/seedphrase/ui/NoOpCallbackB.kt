/*
 * Provides a callback object whose invocation does nothing and returns Unit.
 */
package seedphrase.ui

object NoOpCallbackB : () -> Unit {
    override fun invoke() = Unit
}
