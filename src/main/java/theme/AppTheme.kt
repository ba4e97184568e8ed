package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * App-wide theme accessors for colors, typography and shapes, read from CompositionLocals.
 * Each returns the nearest provided value, or the local's default when none is provided.
 */
@Composable
@ReadOnlyComposable
fun getColors(): ColorPalette = LocalColors.current

@Composable
@ReadOnlyComposable
fun getTypography(): AppTypography = LocalAppTypography.current

@Composable
@ReadOnlyComposable
fun getShapes(): AppShapes = LocalAppShapes.current

/**
 * These properties read the same locals as getColors, getTypography and getShapes, so both forms
 * return identical values.
 */
object AppTheme {
    val colors: ColorPalette
        /**
         * This getter only reads a local and emits no UI, so it may be called from any composable.
         */
        @Composable @ReadOnlyComposable get() = LocalColors.current
    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current
    val shapes: AppShapes
        @Composable @ReadOnlyComposable get() = LocalAppShapes.current
}
