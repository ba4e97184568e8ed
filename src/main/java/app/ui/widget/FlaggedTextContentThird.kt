package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Recomposes [TextWidgets.outlineTextLabelVariant2] with the captured arguments.
 */
internal class FlaggedTextContentThird(
    private val modifier: Modifier,
    private val text: String,
): LambdaComposable {
    /**
     * Reads only captured values, so every recomposition renders the same variant label.
     */
    @Composable
    override fun Content() {
        TextWidgets.outlineTextLabelVariant2(modifier = modifier, text = text)
    }
}
