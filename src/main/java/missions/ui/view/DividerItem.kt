/*
 * Lazy-list item content that draws a LoaderColumnItem within the item scope.
 */
package missions.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import activitylist.LoaderColumnItem

val DividerItem: @Composable LazyItemScope.() -> Unit = {
    LoaderColumnItem()
}
