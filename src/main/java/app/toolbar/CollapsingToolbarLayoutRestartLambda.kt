/*
 * Holds a fraction, modifier and content, and each time it is invoked renders
 * CollapsingToolbarLayout with those same three values.
 */
package app.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CollapsingToolbarLayoutRestartLambda(
    private val fraction: Float,
    private val modifier: Modifier,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        CollapsingToolbarLayout(fraction, modifier, content)
    }
}
