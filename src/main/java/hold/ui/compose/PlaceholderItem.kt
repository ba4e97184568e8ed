/*
 * Supplies a lazy-list item that renders the PoweredByEnable footer, imported under the alias
 * ListFooter.
 */
package hold.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import app.ui.widget.PoweredByEnable as ListFooter

object PlaceholderItem {
    @Composable
    fun LazyItemScope.Item() {
            ListFooter()
    }
}
