/*
 * Graphics-layer block that moves content up by a fixed 192dp.
 */
package app.ui.widget

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

internal class TranslateYLambda : ((GraphicsLayerScope) -> Unit) {

    override operator fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Converted with the layer's density and then negated, so at density 3 this gives -576
        // pixels.
        graphicsLayer.translationY = -with(graphicsLayer) { 192.dp.toPx() }
    }

    companion object {
        val instance = TranslateYLambda()
    }
}
