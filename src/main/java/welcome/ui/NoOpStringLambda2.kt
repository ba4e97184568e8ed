/*
 * A string callback that ignores its argument; it is the second showcase preview's click handler.
 */
package welcome.ui

object NoOpStringLambda2: (String) -> Unit {
    override fun invoke(p1: String) {
        // blank intentionally
    }
}
