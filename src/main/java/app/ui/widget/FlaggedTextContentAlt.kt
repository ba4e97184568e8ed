/*
 * Stores a modifier and text at construction and hands both, unchanged, to OutlineTextLabel every
 * time its Content is composed.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Recomposes [OutlineTextLabel] with the captured arguments.
 */
internal class FlaggedTextContentAlt(
    private val modifier: Modifier,
    private val text: String,
) : LambdaComposable {
    @Composable
    override fun Content() {
        OutlineTextLabel(modifier = modifier, text = text)
    }
}
