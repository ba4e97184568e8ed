/*
 * Composes a Material3 IconButton whose content is drawn by RoundIconButtonIconLambda, forwarding
 * the click handler, modifier and enabled state.
 */
package app.ui.widget

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class RoundIconButtonLambda(
    val onClick: () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val iconRes: Int,
): Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): Unit = composer.useNodes {
        // Because remember is keyed on onClick, the same ClickHandlerLambda wrapper survives
        // recomposition until a different callback arrives.
        IconButton(
            onClick = remember(onClick) { ClickHandlerLambda(onClick) },
            modifier = modifier,
            enabled = enabled
        ) {
            RoundIconButtonIconLambda(iconRes)(composer, 0)
        }
    }
}
