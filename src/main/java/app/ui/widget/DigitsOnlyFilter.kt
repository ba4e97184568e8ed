/*
 * Filters text-field input down to digits and dots, then passes the resulting plain string to the
 * callback; selection and composition are discarded.
 */
package app.ui.widget

import androidx.compose.ui.text.input.TextFieldValue

class DigitsOnlyFilter(
    private val onDigitsChanged: (String) -> Unit
) : (TextFieldValue) -> Unit {

    override fun invoke(input: TextFieldValue) {
        val filtered = buildString {
            input.text.forEachIndexed { idx, ch ->
                val keep = if (idx == 0) ch.isDigit() && ch != '0' else (ch.isDigit() || ch == '.')
                if (keep) append(ch)
            }
        }
        onDigitsChanged(filtered)
    }
}
