/*
 * Holds a TransferInputField's text, modifier and change callback, and renders that field with
 * them when invoked.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class TransferInputFieldLambda(val text: String, val modifier: Modifier, val onValueChange: (String) -> Unit) {
    @Composable
    operator fun invoke() {
        TransferInputField(text, modifier, onValueChange)
    }
}
