/*
 * Graphics-layer block that applies the state as a Z rotation in degrees, reading it inside the
 * layer block so a change redraws without recomposing.
 */
package app.transfer.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class RotationLayer(val rotationState: State<Number>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.rotationZ = rotationState.value.toFloat()
    }
}
