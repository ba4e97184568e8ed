/*
 * Renders the hold disclaimer as a list item, placing a transparent 8dp spacer above an info block
 * with the disclaimer string, inset 16dp horizontally.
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

internal object WelcomeHoldDisclaimerItem {
    @Composable
    fun LazyItemScope.Content() {
        // Unlike GeneralHoldDisclaimerItem, the spacer comes first here, so the gap separates the
        // disclaimer from the item above it.
        HorizontalDivider(thickness = 8.dp, color = Color.Transparent)
        InfoBlock(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            stringResource(AppResources.string.hold_to_earn_disclaimer)
        )
    }
}
