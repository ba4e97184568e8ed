/*
 * Singleton () -> Unit callback that does nothing when invoked.
 */
package redeem.details

internal object NoOpCallbackA : () -> Unit {
    override fun invoke() {
    }
}
