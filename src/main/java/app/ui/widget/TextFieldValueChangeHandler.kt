package app.ui.widget

import androidx.compose.ui.text.input.TextFieldValue

// Forwards only the text of the changed field value.
fun TextFieldValueChangeHandler(
    value: TextFieldValue,
    onValueChange: (String) -> Unit
) {
    // Only the text reaches the callback, so selection and composition are dropped.
    onValueChange(value.text)
}
