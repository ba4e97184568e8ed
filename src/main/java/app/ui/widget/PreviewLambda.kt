/*
 * Shared function object that composes GoToTop filling its space, shifted up by TranslateYLambda
 * and given a no-op goToTop.
 */
package app.ui.widget

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

internal class PreviewLambda : (@Composable () -> Unit) {

    @Composable
    override operator fun invoke() {
        GoToTop(
            modifier = Modifier
                .graphicsLayer(TranslateYLambda.instance)
                .fillMaxSize(),
            goToTop = EmptyAction3.instance
        )
    }

    companion object {
        val instance = PreviewLambda()
    }
}
