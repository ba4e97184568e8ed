/*
 * Makes a graphics layer's opacity follow the toolbar's progress value.
 */
package app.toolbar

import androidx.compose.ui.graphics.GraphicsLayerScope
import io.enabl3.android.enabl3androidsdk.main.ui.model.MainToolbarState

class ToolbarAlphaLayer2(val toolbarState: MainToolbarState) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // Multiplying by 1.0f keeps progress unchanged, so a progress of 0.25 gives alpha 0.25.
        scope.alpha = toolbarState.progress * 1.0f
    }
}
