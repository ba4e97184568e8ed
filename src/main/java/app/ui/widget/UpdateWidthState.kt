/*
 * Layout callback that converts a composable's measured pixel width to dp through the given
 * density and writes padding values derived from it into caller-owned states each time it runs.
 */
package app.ui.widget

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Stores widths derived from the laid-out size and sets the float state to 1
internal class UpdateWidthState(
    private val density: Density,
    private val paddingStart: MutableState<Dp>,
    private val paddingEnd: MutableState<Dp>,
    private val alpha: MutableFloatState,
) : (LayoutCoordinates) -> Unit {
    @Suppress("MagicNumber")
    override fun invoke(coordinates: LayoutCoordinates) {
        // For example, a layout 300 px wide at density 2 is 150 dp wide, which gives 150 - 32 =
        // 118 dp here and 150 - 16 = 134 dp for paddingEnd.
        paddingStart.value =
            with(density) { coordinates.size.width.toDp() } - (16.dp * 2)
        paddingEnd.value =
            with(density) { coordinates.size.width.toDp() } - (16.dp)
        alpha.floatValue = 1f
    }
}
