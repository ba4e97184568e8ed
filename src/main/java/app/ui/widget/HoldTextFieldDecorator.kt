/*
 * Passes the caller's innerTextField through TextFieldContent, the placeholder through
 * PlaceholderText, and the supporting text as a suffix through HelperTextContent, which appears
 * only once value is non-empty. Error display and visual transformation are fixed off, and padding
 * is zero, so all spacing comes from around this box.
 */
package app.ui.widget

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Delegates to TextFieldDefaults.DecorationBox for the actual layout.
 */
@Composable
fun HoldTextFieldDecorator(
    value: String,
    enabled: Boolean,
    placeholder: String,
    supportingText: String,
    supportingColor: Color,
    innerTextField: @Composable () -> Unit
) {
    val colors = textFieldDefaults()
    // Remembered so the same interaction source survives recomposition and DecorationBox keeps
    // tracking focus and press state.
    val interactionSource = remember { MutableInteractionSource() }

    // value must match what innerTextField shows, because DecorationBox uses it to decide whether
    // the placeholder is visible.
    TextFieldDefaults.DecorationBox(
        value = value,
        innerTextField = { TextFieldContent(innerTextField) },
        enabled = enabled,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = false,
        placeholder = { PlaceholderText(placeholder) },
        suffix = { HelperTextContent(value, supportingText, supportingColor) },
        colors = colors,
        contentPadding = PaddingValues(0.dp)
    )
}
