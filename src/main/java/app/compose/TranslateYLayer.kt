/*
 * Graphics layer block that sets the layer's vertical translation to a fixed pixel value given at
 * construction.
 */
package app.compose

import androidx.compose.ui.graphics.GraphicsLayerScope

class TranslateYLayer(
    private val translationY: Float,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationY = translationY
    }
}
