/*
 * Maps the toolbar's progress straight onto a graphics layer's alpha, shaped as a layer block.
 */
package app.toolbar

import androidx.compose.ui.graphics.GraphicsLayerScope
import io.enabl3.android.enabl3androidsdk.main.ui.model.MainToolbarState

internal class ToolbarAlphaLayer(
    private val toolbarState: MainToolbarState
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layerScope: GraphicsLayerScope) {
        // Progress 0.5 gives half opacity.
        layerScope.alpha = toolbarState.progress * 1f
    }

}
