/*
 * Draws a Material 3 snackbar that shows only a message, inset by 16 dp and styled with the medium
 * shape and three colors from the app theme.
 */
package app.ui.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.getColors
import theme.getShapes

internal object CustomSnackBar {
    @Composable
    fun show(message: String) {
        // With action and dismissAction both null, only the message content is laid out, so
        // actionOnNewLine does not change the layout.
        Snackbar(
            modifier = Modifier.padding(16.dp),
            action = null,
            dismissAction = null,
            actionOnNewLine = false,
            shape = getShapes().medium,
            containerColor = getColors().thirdColor.value,
            contentColor = getColors().sixthColor.value,
            actionContentColor = getColors().fourthColor.value,
            content = {
                SnackBarMessageText(message)
            }
        )
    }
}
