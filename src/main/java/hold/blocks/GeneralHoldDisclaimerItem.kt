/*
 * Renders the hold disclaimer as a list item. It shows an info block with the disclaimer string,
 * inset 16dp horizontally, followed by a transparent 8dp divider that serves as spacing.
 */
package hold.blocks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.widget.InfoBlock
import io.enabl3.android.enabl3androidsdk.R as AppResources

internal object GeneralHoldDisclaimerItem {
    @Composable
    fun LazyItemScope.Content() {
        InfoBlock(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            stringResource(AppResources.string.hold_to_earn_disclaimer)
        )
        // The transparent divider leaves 8dp of empty space below the disclaimer, separating it
        // from the next item.
        HorizontalDivider(thickness = 8.dp, color = Color.Transparent)
    }
}
