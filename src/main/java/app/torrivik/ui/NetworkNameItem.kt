/*
 * Draws one lazy list item: a labelled row with the network icon and the model's network name.
 */
package app.torrivik.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.widget.CryptoColumnItem
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.torrivik.ui.model.TorriVikUiModel

class NetworkNameItem(
    private val model: TorriVikUiModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A transparent 16 dp divider serves as vertical space above the row, and the matching one
        // after it adds the same space below.
        HorizontalDivider(thickness = 16.dp, color = Color.Transparent)
        CryptoColumnItem(
            label = stringResource(R.string.common_labels_network_name),
            leadingIcon = R.drawable.polygon_ic,
            text = model.networkName
        )
        HorizontalDivider(thickness = 16.dp, color = Color.Transparent)
    }
}
