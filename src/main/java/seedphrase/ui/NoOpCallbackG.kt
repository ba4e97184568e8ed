/*
 * Provides a callback object whose invocation does nothing and returns Unit.
 */
package seedphrase.ui

object NoOpCallbackG : () -> Unit {
    override fun invoke() = Unit
}
