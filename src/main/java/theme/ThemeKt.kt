/*
 * Publishes an app theme to Compose content through composition locals for colors, dimensions,
 * typography and shapes. SdkTheme keeps one palette object per call site and overwrites its colors
 * from the argument on every recomposition. Dimensions and typography default to what the
 * enclosing composition already provides, and shapes are always passed through unchanged.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Outside any SdkTheme, reads fall back to AppColorsProvider.
 */
val LocalColors = staticCompositionLocalOf(AppColorsProvider)

@Composable
public fun SdkTheme(
    colors: ColorPalette,
    typography: AppTypography = LocalAppTypography.current,
    dimensions: AppDimensions = LocalAppDimensions.current,
    content: @Composable () -> Unit
) {
    // Because remember has no keys, this copy is built only on the first composition, and later
    // recompositions reuse it.
    val colorPalette = remember {
        // Explicitly creating a new object here so we don't mutate the initial [colors]
        // provided, but overwrite the values in the [colorPalette]
        ColorPalette(
            fourthColor = colors.fourthColor.value,
            fifthColor = colors.fifthColor.value,
            sixthColor = colors.sixthColor.value,
            firstColor = colors.firstColor.value,
            secondColor = colors.secondColor.value,
            thirdColor = colors.thirdColor.value,
            seventhColor = colors.seventhColor.value,
            eighthColor = colors.eighthColor.value
        )
    }
    // These assignments run on every recomposition, so a changed colors argument reaches the
    // remembered palette without providing a new object.
    colorPalette.fourthColor.value = colors.fourthColor.value
    colorPalette.fifthColor.value = colors.fifthColor.value
    colorPalette.sixthColor.value = colors.sixthColor.value
    colorPalette.firstColor.value = colors.firstColor.value
    colorPalette.secondColor.value = colors.secondColor.value
    colorPalette.thirdColor.value = colors.thirdColor.value
    colorPalette.seventhColor.value = colors.seventhColor.value
    colorPalette.eighthColor.value = colors.eighthColor.value

    // Don't update shapes
    val shapes = LocalAppShapes.current

    CompositionLocalProvider(
        LocalColors provides colorPalette,
        LocalAppDimensions provides dimensions,
        LocalAppTypography provides typography,
        LocalAppShapes provides shapes
    ) {
        content()
    }
}
