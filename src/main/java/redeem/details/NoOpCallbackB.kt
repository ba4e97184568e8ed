/*
 * Singleton () -> Unit callback whose invoke has an empty body.
 */
package redeem.details

internal object NoOpCallbackB : () -> Unit {
    override fun invoke() {
    }
}
