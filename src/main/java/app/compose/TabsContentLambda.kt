/*
 * Indicator content for a tab row. Given the tab positions, it draws the indicator at the index
 * read from the selected-tab state, so it recomposes whenever that index changes.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.material3.TabPosition
import app.ui.widget.TabRowIndicator.drawTabIndicator

class  TabsContentLambda (
    private val selectedTabIndex: State<Int>
) {

    @Composable
    operator fun invoke(tabTitles: List<TabPosition>) {
        drawTabIndicator(
            tabTitles,
            selectedTabIndex.value
        )
    }
}
