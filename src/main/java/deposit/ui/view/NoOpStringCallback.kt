/*
 * A shared String callback that ignores its argument entirely.
 */
package deposit.ui.view

object NoOpStringCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
