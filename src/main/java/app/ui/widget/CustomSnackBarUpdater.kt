package app.ui.widget

import androidx.compose.runtime.Composable

// Recompose-scope updater that shows the snack bar again with the same message
internal class CustomSnackBarUpdater(
    val message: String,
    val changedFlags: Int,
) : @Composable () -> Unit {
    /**
     * Draws the snack bar again using only the stored message.
     */
    @Composable
    override fun invoke() {
        CustomSnackBar.show(message)
    }
}
