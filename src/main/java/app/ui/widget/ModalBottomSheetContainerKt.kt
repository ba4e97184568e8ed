/*
 * Wraps the Material3 ModalBottomSheet in the app theme's large shape and its second and fifth
 * colours, passing dismissal and sheet state through unchanged. The caller owns sheetState, so
 * showing and hiding the sheet are driven from outside.
 */
package app.ui.widget

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.getColors
import theme.getShapes

@Composable
fun ModalBottomSheetContainer(
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    content: @Composable () -> Unit
) {
    // The scrim is black at 78% opacity, and the drag handle slot gets EmptySheetContent in place
    // of the default handle.
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        sheetState = sheetState,
        shape = getShapes().large,
        containerColor = getColors().secondColor.value,
        contentColor = getColors().fifthColor.value,
        tonalElevation = 2.dp,
        scrimColor = Color.Black.copy(alpha = 0.78f),
        dragHandle = { EmptySheetContent() },
        // The flag is never set here, so the default sheet insets are used
        contentWindowInsets = { remember { mutableStateOf(false) }.value.takeIf { it }?.let { WindowInsets(0, 0, 0, 0) } ?: BottomSheetDefaults.windowInsets },
        content = { content() }
    )
}
