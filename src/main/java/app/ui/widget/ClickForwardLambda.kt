package app.ui.widget

/**
 * Callback function forwarding wrapper
 */
internal class ClickForwardLambda(
    private val onClick: () -> Unit
) {
    operator fun invoke() {
        // Forwards the click synchronously; the wrapper adds no debounce or enabled check.
        onClick.invoke()
    }
}
