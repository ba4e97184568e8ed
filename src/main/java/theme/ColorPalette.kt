package theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

class ColorPalette(
    primary: Color,
    secondary: Color,
    accent: Color,
    background: Color,
    surface: Color,
    onSurface: Color,
    error: Color,
    success: Color
) {

    /**
     * Each colour is Compose snapshot state, so composables reading it recompose when it changes.
     * Setters are private, so only code inside this class can change it.
     */
    var primary by mutableStateOf(primary)
        private set
    var secondary by mutableStateOf(secondary)
        private set
    var accent by mutableStateOf(accent)
        private set
    var background by mutableStateOf(background)
        private set
    var surface by mutableStateOf(surface)
        private set
    var onSurface by mutableStateOf(onSurface)
        private set
    var error by mutableStateOf(error)
        private set
    var success by mutableStateOf(success)
        private set

}
