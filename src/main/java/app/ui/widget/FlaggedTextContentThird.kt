/*
 * Stores a modifier and text at construction and forwards both, unchanged, to
 * OutlineTextLabelVariant2 whenever its Content is composed.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Recomposes [OutlineTextLabelVariant2] with the captured arguments.
 */
internal class FlaggedTextContentThird(
    private val modifier: Modifier,
    private val text: String,
): LambdaComposable {
    @Composable
    override fun Content() {
        OutlineTextLabelVariant2(modifier = modifier, text = text)
    }
}
