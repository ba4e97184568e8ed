/*
 * Emits one Material 3 Tab for each title in the mutable title list. A tab is marked selected when
 * its position equals the selected-tab state.
 */
package app.compose

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.mainscreen2.MainScreenViewModel
import theme.AppTheme

class TabsRowLambda(
    private val tabTitles: MutableState<List<String>>,
    private val  selectedTabIndex: State<Int>,
    private val viewModel : MainScreenViewModel
) {

    @Composable
    operator fun invoke() {
        // Each tab gets its own OpenTabLambda with its index i, so a click emits that index.
        // Unselected tabs use the same theme colour at 0.38 alpha. The lambda's tabTitles
        // parameter shadows the field and holds a single title.
        tabTitles.value.forEachIndexed { i, tabTitles ->
            Tab(
                selected = i == selectedTabIndex.value,
                onClick = OpenTabLambda(viewModel, i),
                text = {
                    TabLabelLambda(tabTitles).invoke()
                },
                selectedContentColor = AppTheme.colors.fifthColor.value,
                unselectedContentColor = AppTheme.colors.fifthColor.value.copy(alpha = 0.38f),
            )
        }
    }
}
