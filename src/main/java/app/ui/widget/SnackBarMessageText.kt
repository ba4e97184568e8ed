package app.ui.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.getTypography

/**
 * Message line of [CustomSnackBar]; its colour is the snack bar's content colour.
 */
@Composable
fun SnackBarMessageText(message: String) {
    // No colour is given here, so it comes from the style or the enclosing content colour.
    Text(text = message, style = getTypography().bodyMedium)
}
