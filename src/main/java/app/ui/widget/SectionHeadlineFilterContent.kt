/*
 * Holds five arguments as fields so an instance can stand in for a composable lambda; each call
 * forwards them, in the same order, to OutlineNumberField.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs OutlineNumberField with the captured arguments.
class SectionHeadlineFilterContent(
    val text: String,
    val subtitle: String,
    val modifier: Modifier,
    val label: String,
    val onValueChange: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = OutlineNumberField(text, subtitle, modifier, label, onValueChange)
}
