/*
 * Wraps a PulseBackground call in a composable function object, so the size, fill colour and
 * border values fixed at construction are drawn on every invocation.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal class ButtonLambda(
    private val width: Dp,
    private val height: Dp,
    private val color: Color,
    private val borderWidth: Dp,
    private val borderColor: Color,
) : (@Composable () -> Unit) {

    @Composable
    override operator fun invoke() {
        PulseBackground(
            width,
            height,
            color,
            borderWidth,
            borderColor
        )
    }
}
