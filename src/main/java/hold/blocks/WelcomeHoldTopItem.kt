/*
 * Renders the welcome hold banner as a full-width list item inset 16dp horizontally, followed by a
 * transparent 8dp divider used as spacing before the next item.
 */
package hold.blocks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object WelcomeHoldTopItem {
    @Composable
    fun LazyItemScope.Content() {
        WelcomeHoldBanner(Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        HorizontalDivider(thickness = 8.dp, color = Color.Transparent)
    }
}
