/*
 * Adapts a FocusRequester into a plain no-argument function that requests focus whenever it is
 * invoked.
 */
package app.ui.theme

import androidx.compose.ui.focus.FocusRequester

class FocusRequesterAction(
    private val focusRequester: FocusRequester
) : () -> Unit {
    override operator fun invoke() {
        focusRequester.requestFocus()
    }
}
