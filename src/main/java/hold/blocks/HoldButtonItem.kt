/*
 * Adds the create-hold button to a lazy list as one full-width item, padded 16dp horizontally and
 * 8dp vertically, with its state read from the screen model.
 */
package hold.blocks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hold.ui.compose.CreateHoldClickHandler
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldScreenDataUiModel
import app.ui.widget.CreateHoldButton

class HoldButtonItem(
    val model: HoldScreenDataUiModel,
    val onClick: CreateHoldClickHandler
) {

    /**
     * Call this inside a LazyListScope builder; each call appends one more item, so calling it
     * twice shows two buttons.
     */
    fun addItem(scope: LazyListScope) {
        scope.item {
            Button(model, onClick)
        }
    }

    @Composable
    private fun Button(model: HoldScreenDataUiModel, onClick: CreateHoldClickHandler) {
        with(model) {
            // Keying remember on onClick keeps the same ButtonClickAction across recompositions
            // and builds a new one only when a different handler is passed.
            CreateHoldButton(
                state = createHoldButtonState,
                onClick = remember(onClick) { ButtonClickAction(onClick) },
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
            )
        }
    }

}
