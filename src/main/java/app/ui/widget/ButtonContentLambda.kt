/*
 * Keeps button settings from construction and, when invoked as a composable, hands them all to
 * RoundCornersTextButton.
 */
package app.ui.widget

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ButtonContentLambda(
    val text: String,
    val modifier: Modifier,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val elevation: Float,
): Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): Unit = composer.useNodes {
        // The elevation field feeds RoundCornersTextButton's contentAlpha parameter.
        RoundCornersTextButton(
            text = text,
            modifier = modifier,
            enabled = enabled,
            onClick = onClick,
            contentAlpha = elevation
        )
    }
}
