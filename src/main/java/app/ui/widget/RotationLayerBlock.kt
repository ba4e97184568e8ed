/*
 * Layer block setting Z rotation, in degrees, from a state value.
 */
package app.ui.widget

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class RotationLayerBlock(
    private val rotationState: State<Number>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // The state is read at layer time, so value changes skip recomposition.
        scope.rotationZ = rotationState.value.toFloat()
    }
}
