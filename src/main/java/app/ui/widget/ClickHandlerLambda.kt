/*
 * Wraps a no-argument callback; invoking the wrapper just runs onClick.
 */
package app.ui.widget

class ClickHandlerLambda(
    val onClick: () -> Unit,
): Function0<Unit> {
    override operator fun invoke(): Unit = onClick()
}
