/*
 * Wraps a GoToIntroAction as a no-argument function that forwards every call to it.
 */
package app.createwallet.view

private class CancelClickLambda(
    val callback: GoToIntroAction
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
