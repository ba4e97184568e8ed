package app.ui.widget

import androidx.compose.runtime.Composable

/**
 * Drag handle that draws nothing, so a bottom sheet shows no handle.
 */
@Composable
fun EmptySheetContent() {
}
