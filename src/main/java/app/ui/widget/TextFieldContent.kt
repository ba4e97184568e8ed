/*
 * Wraps a composable lambda in a class that just calls it when invoked.
 */
package app.ui.widget

import androidx.compose.runtime.Composable

internal class TextFieldContent(
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        content()
    }
}
