/*
 * Draws a horizontal row of equal-width selectable segments inside a 36dp-high bordered card. Each
 * segment's label comes from itemsResIds. The caller owns the selection: the segment at
 * selectedIndex is filled with the theme's fourth colour, and a tap only reports the tapped index
 * through onItemSelection. The highlight moves only when the caller supplies a new selectedIndex.
 */
package app.ui.widget

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.LocalAppShapes
import theme.LocalColors

@Composable
fun segmentedControl(
    selectedIndex: Int,
    modifier: Modifier,
    itemsResIds: List<Int>,
    cornerRadius: Int,
    onItemSelection: (Int) -> Unit,
) {
    // Corner size of the first item, in percent
    val forCorners = 24
    // The outer card has a transparent background, so it gives the control its fixed height and
    // clipping shape without adding a fill of its own.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(36.dp),
        shape = LocalAppShapes.current.medium12,
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent
        )
    ){
        // The 1dp outline is drawn here with the same medium12 shape as the outer card, so the
        // border follows the card's corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = Dp(1f),
                    color = LocalColors.current.fourthColor.value,
                    shape = LocalAppShapes.current.medium12
                )
                .padding(0.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            itemsResIds.forEachIndexed { index, item ->
                var paddingEndPx = if (index == 0) Dp(1f) else Dp(0f)
                var cardColors = if (selectedIndex == index) LocalColors.current.fourthColor.value else Color.Transparent
                // Only the first segment gets rounded start corners, at 24%. Every other segment,
                // including the last one, has square corners.
                var shape = if (index == 0) RoundedCornerShape(
                    topStartPercent = forCorners,
                    topEndPercent = 0,
                    bottomEndPercent = 0,
                    bottomStartPercent = forCorners
                ) else RoundedCornerShape(
                    topStartPercent = 0,
                    topEndPercent = 0,
                    bottomEndPercent = 0,
                    bottomStartPercent = 0
                )
                // weight(1f) splits the row width equally. For example, three items each take one
                // third of the width, minus the first item's 1dp padding.
                Card(
                    onClick = { onItemSelection(index) },
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = paddingEndPx),
                    shape = shape,
                    colors = CardDefaults.cardColors(containerColor = cardColors)
                ) {
                    SegmentedControlItemContent(textResId = item)
                }
            }
        }
    }
}
