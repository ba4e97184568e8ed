/*
 * Previews CreateHoldButton at full width with an EnabledState built from false, and passes
 * EmptyAction4, whose invoke body is empty, as the click handler.
 */
package app.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.state3.EnabledState

@Preview
@Composable
fun ButtonsPreview2() {
    CreateHoldButton(
        state = EnabledState(false),
        modifier = Modifier.fillMaxWidth(),
        onClick = EmptyAction4
    )
}
