/*
 * Adapts a plain composable to the ColumnScope receiver signature that bottom sheet content takes.
 * The scope is ignored, and the content is called as is.
 */
package app.ui.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class ModalBottomSheetContent(
    private val content: @Composable () -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override operator fun invoke(scope: ColumnScope) {
        content()
    }
}
