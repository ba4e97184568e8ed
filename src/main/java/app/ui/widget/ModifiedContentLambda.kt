/*
 * Function object that composes PulsatingHoldButtonContainer with the modifier, enabled flag and
 * content captured at construction.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ModifiedContentLambda(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val content: @Composable () -> Unit,
) : (@Composable () -> Unit) {

    @Composable
    override operator fun invoke() {
        PulsatingHoldButtonContainer(modifier, enabled, content)
    }
}
