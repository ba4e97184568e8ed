package theme

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

class ColorPalette(
    fourthColor: Color,
    fifthColor: Color,
    sixthColor: Color,
    firstColor: Color,
    secondColor: Color,
    thirdColor: Color,
    seventhColor: Color,
    eighthColor: Color
) {

    /**
     * Each colour is Compose snapshot state, so composables reading it recompose when it changes.
     * SdkTheme writes new values into these holders in place.
     */
    val fourthColor: MutableState<Color> = mutableStateOf(fourthColor)
    val fifthColor: MutableState<Color> = mutableStateOf(fifthColor)
    val sixthColor: MutableState<Color> = mutableStateOf(sixthColor)
    val firstColor: MutableState<Color> = mutableStateOf(firstColor)
    val secondColor: MutableState<Color> = mutableStateOf(secondColor)
    val thirdColor: MutableState<Color> = mutableStateOf(thirdColor)
    val seventhColor: MutableState<Color> = mutableStateOf(seventhColor)
    val eighthColor: MutableState<Color> = mutableStateOf(eighthColor)

}
