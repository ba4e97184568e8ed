/*
 * Holds the arguments for one RoundCornersButton call and renders that button with them when
 * invoked as a composable.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ButtonContentLambda2(val index: Int, val modifier: Modifier, val enabled: Boolean, val onClick: () -> Unit, val width: Float,) {
    @Composable
    operator fun invoke() {
        RoundCornersButton(index, modifier, enabled, onClick, width,)
    }
}
