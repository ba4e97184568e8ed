package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.collapsible.CollapsibleScrollState

/**
 * Clears the vertical translation. Reading offsetState still ties the layer to scroll changes.
 */
class ResetTranslationYLayer(
    private val offsetState: MutableState<CollapsibleScrollState>,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        // Reading the state makes the layer observe its changes.
        offsetState.value
        scope.translationY = 0f
    }
}
