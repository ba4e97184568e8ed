/*
 * Graphics layer block that moves content down so it sits just below the expanded toolbar.
 */
package app.compose

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import app.enabl3.util.ToolbarDefaults

object TranslateBelowToolbarLayer : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        // Both Dp values are converted with the layer's density; at density 2.0, an expanded
        // height of 56.dp gives 112 + 32 = 144 px.
        scope.translationY = with(scope) { ToolbarDefaults.expandedToolbarHeight.toPx() + 16.dp.toPx() }
    }
}
