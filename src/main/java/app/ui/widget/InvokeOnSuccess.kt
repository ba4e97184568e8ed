/*
 * Runs the wrapped callback on invoke only if the UiState captured at construction is an
 * EnabledState.
 */
package app.ui.widget

import app.state3.EnabledState
import app.state3.UiState

class InvokeOnSuccess(private val result: UiState, private val onSuccess: () -> Unit) : () -> Unit {

    override fun invoke() {
        if (result is EnabledState) {
            onSuccess()
        }
    }
}
