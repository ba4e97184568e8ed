/*
 * A shared no-argument callback that does nothing when invoked.
 */
package deposit.ui.view

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
