package hold.blocks

import hold.ui.compose.TextFieldChangeHandler

/**
 * Extracted lambda holder that forwards text changes.
 * Captures the TextFieldChangeHandler parameter in the class constructor.
 */
internal class TextChangeLambda(
    private val onTextChanged: TextFieldChangeHandler
) : (String) -> Unit {
    /**
     * Forwards every text change unchanged, including empty strings.
     */
    override fun invoke(it: String) {
        onTextChanged(it)
    }
}
