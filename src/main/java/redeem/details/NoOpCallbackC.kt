/*
 * Stateless callback object that ignores every call made to it.
 */
package redeem.details

internal object NoOpCallbackC : () -> Unit {
    override fun invoke() {
    }
}
