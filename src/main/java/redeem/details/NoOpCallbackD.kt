/*
 * Do-nothing () -> Unit singleton for places needing a callback.
 */
package redeem.details

internal object NoOpCallbackD : () -> Unit {
    override fun invoke() {
    }
}
