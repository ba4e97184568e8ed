/*
 * Renders LoadingContainer in the stored Column scope, enabled by the loading flag; the file-level
 * suppression lets the code reference Compose's internal ColumnScopeInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.widget

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ColumnContentLambda(
    private val scope: ColumnScopeInstance,
    private val loading: Boolean,
    private val modifier: Modifier,
) {
    @Composable operator fun invoke() {
        scope.LoadingContainer(
            enabled = loading,
            modifier = modifier
        )
    }
}
