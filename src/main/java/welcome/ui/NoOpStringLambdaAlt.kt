/*
 * A string callback that ignores its argument; it is the third showcase preview's click handler.
 */
package welcome.ui

object NoOpStringLambdaAlt: (String) -> Unit {
    override fun invoke(p1: String) {
        // blank intentionally
    }
}
