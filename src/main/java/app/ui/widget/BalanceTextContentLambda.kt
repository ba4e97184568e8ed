package app.ui.widget

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Wrapper for the animated visibility content in BalanceText
 * @param text balance number as a string
 */
internal class BalanceTextContentLambda(
    private val text: String,
) {
    /**
     * Calls [AnimatedContent] with the current balance value and default vertical slide transition
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Each new text value triggers the vertical slide; equal strings keep the current content
        // without animating.
        AnimatedContent(
            targetState = text,
            transitionSpec = SlideVerticalTransitionLambda.instance,
            content = AnimatedCharTextContent.instance,
            label = ""
        )
    }
}
