package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Restart wrapper for the [RoundIconButton]
 * @param modifier Compose [Modifier] object.
 * @param res Index of the drawable resource
 * @param enabled whether the button is clickable
 * @param onClick action when the button is clicked
 */
internal class ActionButtonWrapperLambda(
    private val modifier: Modifier,
    private val res: Int,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) {
    /**
     * Stores the arguments so the button can be passed as a composable reference without capturing
     * a new lambda each recomposition.
     */
    @Composable
    operator fun invoke() {
        // All four stored values are forwarded unchanged; the button itself decides how a disabled
        // state looks.
        RoundIconButton(
            modifier = modifier,
            iconRes = res,
            enabled = enabled,
            onClick = onClick
        )
    }
}
