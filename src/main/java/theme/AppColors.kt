/*
 * Fixed, fully opaque ARGB colors kept in one object, so Compose code refers to each Color by name
 * instead of repeating its hex value.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * Centralized color tokens.
 */
object AppColors {
    val sunrise = Color(0xFFFFCA42)
    val white = Color(0xFFFFFFFF)
    val onPrimary = Color(0xFFFFFFFF)
    val primaryBlue = Color(0xFF131313)
    val darkBlue = Color(0xFF202020)
    val teal = Color(0xFF353535)
    val paleGray = Color(0xFFE53935)
    val navy = Color(0xFF43A047)
    val slate = Color(0xFF43A047)
    val deepTeal = Color(0xFF2BA9BA)
    val mist = Color(0xFFDC6E69)
}
