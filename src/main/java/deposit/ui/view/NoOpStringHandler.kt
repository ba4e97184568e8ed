/*
 * Another shared String callback that discards its argument without effect.
 */
package deposit.ui.view

object NoOpStringHandler: ((String) -> Unit) {
    override fun invoke(it: String) {}
}
