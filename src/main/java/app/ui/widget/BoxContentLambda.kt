/*
 * Renders LoadingAnimationContainer in the stored Box scope, enabled by the loading flag; the
 * file-level suppression lets the code reference Compose's internal BoxScopeInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.widget

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class BoxContentLambda(
    private val scope: BoxScopeInstance,
    private val loading: Boolean,
    private val modifier: Modifier,
) {
    @Composable operator fun invoke() {
        scope.LoadingAnimationContainer(
            enabled = loading,
            modifier = modifier
        )
    }
}
