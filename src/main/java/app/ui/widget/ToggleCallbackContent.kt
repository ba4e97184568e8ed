/*
 * Captures a modifier, an enabled flag, a click callback and a selected flag so an instance works
 * as a composable lambda that calls OutlinedRoundedButton.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs OutlinedRoundedButton with the captured arguments.
class ToggleCallbackContent(
    val modifier: Modifier,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val selected: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = OutlinedRoundedButton(modifier, enabled, onClick, selected)
}
