/*
 * Draws the selected-tab indicator for a TabRow: a 3 dp bar with rounded top corners, placed under
 * the tab at selectedTabIndex.
 */
package app.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalColors

/**
 * TabRow funkcionaliteti uchun yordamchi widgetlar
 */
object TabRowIndicator{
    /**
    *
    * perimenkini kengligi tanlangan ekranga qarab o'zgaradi
    * */
    @Composable
    fun drawTabIndicator(tabPositionList: List<TabPosition>, selectedTabIndex: Int) {
        // The outer Box pins the bar to the bottom center of the space it is given.
        Box(contentAlignment = Alignment.BottomCenter) {
            // selectedTabIndex must be a valid index into tabPositionList, or indexing throws. The
            // offset matches the tab's width, and 32 dp padding on each side narrows the bar, so a
            // 120 dp tab gets a 56 dp bar.
            val indicatorModifier =
                Modifier.tabIndicatorOffset(tabPositionList[selectedTabIndex])
                    .height(3.dp)
                    .padding(horizontal = 32.dp)
            // Only the top corners are rounded, so the bar sits flat on the bottom edge.
            val myModifier = indicatorModifier.background(
                LocalColors.current.fifthColor.value, RoundedCornerShape(
                    topStart = 3.dp,
                    topEnd = 3.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            Box(myModifier)
        }
    }
}
