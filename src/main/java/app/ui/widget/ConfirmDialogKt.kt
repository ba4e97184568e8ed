/*
 * Shows a ConfirmDialogCard inside a Compose Dialog; the card call returns a function that is
 * invoked at once to emit its content.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

@Composable
fun ConfirmDialog(
    titleText: String,
    descriptionText: String,
    negativeButtonText: String,
    positiveButtonText: String,
    onNegativeButtonClick: () -> Unit,
    onPositiveButtonClick: () -> Unit
) {
    // Dismissing the dialog by back press or by tapping outside runs the same callback as
    // onNegativeButtonClick.
    Dialog(onDismissRequest = { onNegativeButtonClick() }) {
        ConfirmDialogCard(
            title = titleText,
            message = descriptionText,
            confirmText = negativeButtonText,
            cancelText = positiveButtonText,
            onConfirm = onNegativeButtonClick,
            onCancel = onPositiveButtonClick
        )()
    }
}
