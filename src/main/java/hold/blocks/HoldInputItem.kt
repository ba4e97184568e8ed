/*
 * Adds one lazy list entry made of an 8dp gap and the amount text field. The field shows label as
 * its text and sends each edit to onValueChange. The field's unit name, enabled state and upper
 * limit come from the screen model.
 */
package hold.blocks

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import hold.ui.compose.TextFieldChangeHandler
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldScreenDataUiModel
import app.ui.widget.CreateHoldTextField

class HoldInputItem(
    val model: HoldScreenDataUiModel,
    val label: String,
    val onValueChange: TextFieldChangeHandler
) {

    /**
     * The gap and the field share one item, so they always scroll in and out of view together.
     */
    fun addItem(scope: LazyListScope) {
        scope.item {
            // A transparent divider serves as an 8dp gap above the input field
            HorizontalDivider(thickness = 8.dp, color = Color.Transparent)
            InputTextField(model, label, onValueChange)
        }
    }

    @Composable
    private fun InputTextField(
        model: HoldScreenDataUiModel,
        label: String,
        onValueChange: TextFieldChangeHandler
    ) {
        with(model) {
            // The model's balance is passed as maxValue, so the field's upper limit follows the
            // balance held in the model.
            CreateHoldTextField(
                textValue = label,
                enabled = inputFieldEnabled,
                modifier = Modifier.padding(horizontal = 8.dp),
                unit = tokenName,
                maxValue = balance,
                onFieldValueChanged = { onValueChange(it) },
                onFocusRequested = {}
            )
        }
    }

}
