/*
 * Hides the dialog by setting the shared visibility flag to false.
 */
package app.transfer.ui

import androidx.compose.runtime.MutableState

internal class HideDialogAction(
    private val dialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = false
    }
}
