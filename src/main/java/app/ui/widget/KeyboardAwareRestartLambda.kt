package app.ui.widget

import androidx.compose.runtime.Composable

/**
 * Restart wrapper for [KeyboardAware].
 * @param content composable content
 */
internal class KeyboardAwareRestartLambda(
    private val content: @Composable () -> Unit
) {
    /**
     * Passes the stored content through unchanged, so it recomposes only when this wrapper does.
     */
    @Composable
    operator fun invoke() {
        KeyboardAware(
            content = content
        )
    }
}
