/*
 * Lazy-list item content that draws the PoweredByEnable widget as the list footer.
 */
package missions.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.widget.PoweredByEnable

val FooterItem: @Composable LazyItemScope.() -> Unit = {
    PoweredByEnable()
}
