/*
 * Renders one full-width OutlinedRoundedButton that is disabled, not highlighted and wired to the
 * no-op EmptyFunction0, as an object usable wherever a composable slot is expected.
 */
package app.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ButtonsPreviewLambda : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        OutlinedRoundedButton(
            modifier = Modifier.fillMaxWidth(),
            highlighted = false,
            onClick = EmptyFunction0,
            enabled = false,
        )
    }
}
