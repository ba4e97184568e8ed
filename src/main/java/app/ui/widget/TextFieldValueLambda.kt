/*
 * Adapts a String callback to TextFieldValue updates by forwarding only the text and dropping the
 * selection and composition.
 */
package app.ui.widget

import androidx.compose.ui.text.input.TextFieldValue

private class TextFieldValueLambda(
    private val onTextChange: (String) -> Unit
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        onTextChange(it.text)
    }
}
