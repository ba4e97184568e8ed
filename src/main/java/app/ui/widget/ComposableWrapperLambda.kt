package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Restart wrapper for [SmallRoundCornersButton]
 * @param modifier Compose [Modifier] object.
 * @param text action button text
 * @param enabled whether the button is clickable
 * @param onClick action when the button is clicked
 */
internal class ComposableWrapperLambda(
    private val modifier: Modifier,
    private val text: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) {
    /**
     * Calls [SmallRoundCornersButton] with the stored arguments
     */
    @Composable
    operator fun invoke() {
        // The stored values are forwarded by name, so the different argument order has no effect.
        SmallRoundCornersButton(
            modifier = modifier,
            text = text,
            onClick = onClick,
            enabled = enabled
        )
    }
}
