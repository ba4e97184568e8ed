/*
 * Draws CreateHoldButton at full width with EnabledState(true) and a click handler that does
 * nothing.
 */
package app.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.state3.EnabledState

@Composable
fun FullWidthButtonPreview() {
    CreateHoldButton(
        state = EnabledState(true),
        modifier = Modifier.fillMaxWidth(),
        onClick = {}
    )
}
