package theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * CompositionLocal for shared shapes. Static local: providing a new value recomposes the whole
 * subtree beneath it.
 */
val LocalAppShapes = staticCompositionLocalOf(AppShapesProvider)
