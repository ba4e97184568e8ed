/*
 * Renders CreateHoldButton once with an EnabledState of true, the full available width and a click
 * handler that does nothing.
 */
package app.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.state3.EnabledState

private object FillWidthButtonPreview {
    @Composable
    operator fun invoke() {
        CreateHoldButton(
            state = EnabledState(true),
            modifier = Modifier.fillMaxWidth(),
            onClick = {}
        )
    }
}
