/*
 * Filters raw input before passing it on, keeping only digits and dots and dropping a first
 * character that is a non-digit or zero.
 */
package app.ui.widget

class NumericInputFilter(private val callback: (String) -> Unit) : (String) -> Unit {

    override fun invoke(value: String) {
        callback(
            buildString {
                value.forEachIndexed { index, char ->
                    when {
                        // Only index 0 is checked, so for "0.5a3" the zero is skipped and 'a'
                        // dropped, giving ".53".
                        index == 0 && (!char.isDigit() || char == '0') -> {
                            // no op
                        }
                        char.isDigit() || char == '.' -> {
                            append(char)
                        }
                    }

                }
            }
        )
    }
}
