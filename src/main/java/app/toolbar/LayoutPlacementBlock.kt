/*
 * Moves each child vertically from its fraction-0 position to its fraction-1 position with an
 * integer lerp.
 */
package app.toolbar

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.roundToInt

// Places the toolbar children by interpolating between their expanded and collapsed positions.
class LayoutPlacementBlock(
    private val placeables: List<Placeable>,
    private val scope: MeasureScope,
    private val fraction: Float,
    private val constraints: Constraints
) : (Placeable.PlacementScope) -> Unit {
    override operator fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // Children are read by index, so the content must emit main, then title, then
            // optionally the avatar; fewer than two children throws.
            val main = placeables[0]
            val title = placeables[1]
            val avatar = if (placeables.size == 3) placeables[2] else null
            val defaultBottomPadding: Int = if (placeables.size == 3) with(scope) { 40.dp.toPx() }.roundToInt() else with(scope) { 20.dp.toPx() }.roundToInt()
            // Starts above the top by 1.6 title heights: a 50px title gives -80, and fraction 0.5
            // gives lerp(-80, 0, 0.5) = -40.
            val expandedMainY = -(title.height * 1.6).toInt()
            val collapsedMainY = 0
            val mainY = lerp(expandedMainY, collapsedMainY, fraction)
            main.placeRelative(0, mainY)
            val expandedTitleY = with(scope) { 20.dp.toPx() }.roundToInt()
            // Leaves room for the title, the avatar if present and the bottom padding: maxHeight
            // 600, title 50, avatar 100 and padding 40px give 410.
            val collapsedTitleY = constraints.maxHeight - (title.height + (avatar?.height ?: 0) + defaultBottomPadding)
            val titleY = lerp(expandedTitleY, collapsedTitleY, fraction)
            title.placeRelative(0, titleY)
            avatar?.let {
                val startPadding = 0
                // Plain pixels, not dp, unlike the other offsets.
                val expandedAvatarY = 200
                val collapsedAvatarY = constraints.maxHeight - (it.height + with(scope) { 16.dp.toPx() }.roundToInt())
                // Start and end are both 0, so the avatar stays at the start edge for any
                // fraction.
                val avatarStartX = lerp(startPadding, startPadding, fraction)
                val avatarY = lerp(expandedAvatarY, collapsedAvatarY, fraction)
                it.placeRelative(avatarStartX, avatarY)
            }
        }
    }
}
