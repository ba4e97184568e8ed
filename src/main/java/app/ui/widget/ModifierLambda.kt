/*
 * Renders FilledRoundedTextLabel with Modifier.Companion, which is the empty modifier carrying no
 * elements.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ModifierLambda(
    private val modifier: Modifier.Companion,
) {
    @Composable operator fun invoke() {
        FilledRoundedTextLabel(modifier = modifier)
    }
}
