/*
 * When invoked, forwards its stored texts and callbacks to ConfirmDialog, with confirm mapped to
 * the positive button and cancel to the negative one. Its constructor order differs from
 * ConfirmDialogCard's, so callers should match arguments by name.
 */
package app.ui.widget

import androidx.compose.runtime.Composable

internal class ConfirmDialogPreviewLambda(
    private val title: String,
    private val message: String,
    private val confirmText: String,
    private val cancelText: String,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        ConfirmDialog(
            titleText = title,
            descriptionText = message,
            negativeButtonText = cancelText,
            positiveButtonText = confirmText,
            onNegativeButtonClick = onCancel,
            onPositiveButtonClick = onConfirm,
        )
    }
}
