/*
 * Defines the app's rounded-corner shapes as one data class whose defaults give the standard set,
 * so copy can replace single shapes while the rest keep their listed values.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Plain entries round all four corners by their dp value, for example extraLarge254 at 256 dp.
 * Directional entries set only the named corners and leave the others at RoundedCornerShape's zero
 * default, so topCornersMedium rounds its top corners by 16 dp and keeps the bottom ones square.
 */
data class AppShapes(
    val extraSmall: RoundedCornerShape = RoundedCornerShape(4.dp),
    val small: RoundedCornerShape = RoundedCornerShape(8.dp),
    val small6: RoundedCornerShape = RoundedCornerShape(6.dp),
    val medium12: RoundedCornerShape = RoundedCornerShape(12.dp),
    val medium: RoundedCornerShape = RoundedCornerShape(16.dp),
    val large: RoundedCornerShape = RoundedCornerShape(24.dp),
    val large28: RoundedCornerShape = RoundedCornerShape(28.dp),
    val extraLarge: RoundedCornerShape = RoundedCornerShape(32.dp),
    val extraLarge100: RoundedCornerShape = RoundedCornerShape(100.dp),
    val extraLarge254: RoundedCornerShape = RoundedCornerShape(256.dp),

    val topCornersMedium: RoundedCornerShape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp
    ),

    val topCornersMedium12: RoundedCornerShape = RoundedCornerShape(
        topStart = 12.dp,
        topEnd = 12.dp
    ),

    val bottomCornersMedium: RoundedCornerShape = RoundedCornerShape(
        bottomEnd = 16.dp,
        bottomStart = 16.dp
    ),

    val leftCornersMedium: RoundedCornerShape = RoundedCornerShape(
        topStart = 16.dp,
        bottomStart = 16.dp
    ),

    val rightCornersMedium: RoundedCornerShape = RoundedCornerShape(
        topEnd = 16.dp,
        bottomEnd = 16.dp
    ),
)
