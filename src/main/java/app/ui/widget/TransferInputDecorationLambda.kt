/*
 * Wraps a transfer input's inner text field in a Material3 decoration box with zero content
 * padding and textFieldDefaults colors.
 */
package app.ui.widget

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

internal class TransferInputDecorationLambda(val value: String) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // remember keeps the same interaction source across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        val padding = PaddingValues(0.dp)
        // The positional arguments set the field as enabled, single line, shown without
        // transformation, and never in the error state.
        TextFieldDefaults.DecorationBox(
            value, { innerTextField() }, true, true,
            VisualTransformation.None, interactionSource, false,
            colors = textFieldDefaults(), contentPadding = padding
        )
    }
}
