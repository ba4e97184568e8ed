/*
 * Shows the dialog by setting the shared visibility flag to true.
 */
package app.transfer.ui

import androidx.compose.runtime.MutableState

internal class ShowDialogAction(
    private val dialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = true
    }
}
