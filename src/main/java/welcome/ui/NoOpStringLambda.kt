/*
 * A shared single-argument callable that accepts a string and ignores it.
 */
package welcome.ui

object NoOpStringLambda : (String) -> Unit {
    override fun invoke(it: String) {}
}
