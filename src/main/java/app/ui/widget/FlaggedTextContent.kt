/*
 * Wraps a modifier and text as a reusable content object; each Content call passes both unchanged
 * to InfoBlock as its message.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Recomposes [InfoBlock] with the captured arguments.
 */
internal class FlaggedTextContent(
    private val modifier: Modifier,
    private val text: String,
) : LambdaComposable {
    @Composable
    override fun Content() {
        InfoBlock(modifier = modifier, message = text)
    }
}
