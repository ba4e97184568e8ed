package app.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.state3.CreateHoldButtonState

/**
 * Preview of the hold button in its default state stretched to full width; the click handler does
 * nothing.
 */
private object FillWidthButtonPreview {
    @Composable
    operator fun invoke() {
        ButtonWidgets.CreateHoldButton(
            buttonState = CreateHoldButtonState.Default,
            modifier = Modifier.fillMaxWidth(),
            onClick = {}
        )
    }
}
