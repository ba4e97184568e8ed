/*
 * A function object for graphicsLayer that copies the current State value into rotationZ each time
 * the layer block runs.
 */
package app.ui.widget

internal class RotationGraphicsLayerBlock(
    private val rotationState: androidx.compose.runtime.State<Float>
) : (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit {
    override fun invoke(gl: androidx.compose.ui.graphics.GraphicsLayerScope) {
        gl.rotationZ = rotationState.value
    }
}
