package app.ui.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Basic composable wrapper that pads its content above the keyboard
 * @param content composable content
 */
@Composable
fun KeyboardAware(
    content: @Composable () -> Unit
) {
    // imePadding adds bottom padding equal to the visible keyboard height, so content stays above
    // it; it is zero when the keyboard is hidden.
    Box(
        modifier = Modifier.imePadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // Content is aligned to the top start, so a short layout does not move when the padding
        // changes.
        content()
    }
}
