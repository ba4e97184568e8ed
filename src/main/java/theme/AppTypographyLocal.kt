package theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * CompositionLocal for typography. Static local: providing a new value recomposes the whole
 * subtree beneath it.
 */
val LocalAppTypography = staticCompositionLocalOf(AppTypographyProvider)
