/*
 * Provides a callback object whose invocation does nothing and returns Unit.
 */
package seedphrase.ui

object NoOpCallbackF : () -> Unit {
    override fun invoke() = Unit
}
