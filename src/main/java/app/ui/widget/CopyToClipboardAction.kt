/*
 * Serves as a click handler that sets a shared MutableState flag to true, so any composable
 * reading it recomposes, and then puts the fixed text on the Compose clipboard.
 */
package app.ui.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

class CopyToClipboardAction(
    private val showCopiedState: MutableState<Boolean>,
    private val clipboardManager: ClipboardManager,
    private val text: String
) : () -> Unit {

    override fun invoke() {
        showCopiedState.value = true
        clipboardManager.setText(AnnotatedString(text))
    }
}
