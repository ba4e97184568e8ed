package theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * CompositionLocal for AppDimensions. Static local: changing the provided value recomposes the
 * whole subtree, so it suits values that rarely change.
 */
val LocalAppDimensions = staticCompositionLocalOf(DefaultAppDimensionsFactory)
